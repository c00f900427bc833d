/*
 * Holds one live stream entry with its own id, tmdb id, poster, backdrop, title and link fields,
 * which shadow Media's. The overridden getters and setters use these fields, and the database's
 * gsonFor omits Media's same-named fields so each JSON name is written once.
 */
package com.drarorex.data.local.entity;

import com.google.gson.annotations.SerializedName;

public class Stream extends Media {

    @SerializedName("id")
    private String id;

    @SerializedName("tmdb_id")
    private String tmdbId;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("backdrop_path")
    private String backdropPath;

    @SerializedName("title")
    private String title;

    /**
     * Has no SerializedName, so Gson names it link, the same JSON name as Media's link field;
     * gsonFor drops Media's copy.
     */
    public String link;

    public Stream(String id, String tmdbId, String posterPath, String title,
                  String backdropPath, String link) {
        this.id = id;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
        this.tmdbId = tmdbId;

    }

    /**
     * Returns this class's tmdbId, which findByTmdbId matches through the tmdb_id column written
     * by put.
     */
    @Override
    public String getTmdbId() {
        return tmdbId;
    }

    @Override
    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    @Override
    public String getBackdropPath() {
        return backdropPath;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    @Override
    public String getLink() {
        return link;
    }

    @Override
    public String getPosterPath() {
        return posterPath;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
