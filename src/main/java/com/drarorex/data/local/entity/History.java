package com.drarorex.data.local.entity;

import h.p.f.d0.b_2;

/**
 * Keeps its own id, tmdbId, posterPath, backdropPath and title, which hide the Media fields of the
 * same names. The overridden accessors below use only these copies.
 */
public class History extends Media {

    @b_2("id")
    private String id;

    @b_2("tmdb_id")
    private String tmdbId;

    @b_2("poster_path")
    private String posterPath;

    @b_2("backdrop_path")
    private String backdropPath;

    public String link;

    @b_2("title")
    private String title;

    /**
     * A String that hides Media's long progress. Which field code sees depends on the static type
     * of the reference.
     */
    public String progress;

    /**
     * The constructor never assigns this, so it is null until set directly.
     */
    public String lastWatched;


    public History(String id, String tmdbId, String posterPath, String title,
                   String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.link = link;
        this.title = title;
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
