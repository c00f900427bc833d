package com.app.data.model.credits;

import com.drarorex.data.model.credits.Cast;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a title's credits from the movie-database host.
 */
public class CreditsResponse {

    @SerializedName("cast")
    private List<Cast> cast;

    public List<Cast> getCast() {
        return cast;
    }
}
