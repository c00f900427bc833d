/*
 * Gson model for the result of a transaction-status query, with status, code and message. Only
 * resultStatus can be read.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public class ResultStatusInfo {

    @SerializedName("resultStatus")
    private String resultStatus;

    @SerializedName("resultCode")
    private String resultCode;

    @SerializedName("resultMsg")
    private String resultMsg;

    public String getResultStatus() {
        return resultStatus;
    }

}
