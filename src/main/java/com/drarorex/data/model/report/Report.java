package com.drarorex.data.model.report;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's answer to a sent report.
 */
public class Report {

    @SerializedName("message")
    private String message;
}
