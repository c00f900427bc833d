package com.drarorex.data.model.genres;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a genre (or live-TV category) list.
 */
public class GenresByID {

    @SerializedName("genres")
    private List<Genre> genres;

    public List<Genre> getGenres() {
        return genres;
    }
}
