/*
 * Holds a downloaded title's id, tmdb id, backdrop, title and link in its own fields, which shadow
 * Media's private copies. The overridden accessors read and write only these subclass fields and
 * never touch Media's. When the database serializes a Download, gsonFor drops Media's fields that
 * have the same Java names, so each JSON name, including link, is written once.
 */
package com.drarorex.data.local.entity;

import com.google.gson.annotations.SerializedName;

public class Download extends Media {

    @SerializedName("id")
    private String id;

    @SerializedName("tmdb_id")
    private String tmdbId;

    @SerializedName("backdrop_path")
    private String backdropPath;

    @SerializedName("title")
    private String title;

    public String link;

    /**
     * Poster path is not re-declared here, so it stays Media's own field and is written under
     * poster_path.
     */
    public Download(String id, String tmdbId, String backdropPath, String title, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.backdropPath = backdropPath;
        this.title = title;
        this.link = link;
    }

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
    public String getTitle() {
        return title;
    }
}
