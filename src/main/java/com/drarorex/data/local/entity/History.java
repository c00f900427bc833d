/*
 * Records one played title for the watch history table. It has the same shadowing id, tmdb id,
 * poster, backdrop, title and link fields as the other entities, plus playback progress,
 * last-watched text, type and premium flag. The overridden accessors use the subclass fields, so
 * the database's put keys a row by this id, or by this tmdbId when id is null. For example, id
 * null and tmdbId "550" give row id 550.
 */
package com.drarorex.data.local.entity;

import com.google.gson.annotations.SerializedName;

public class History extends Media {

    @SerializedName("id")
    private String id;

    @SerializedName("tmdb_id")
    private String tmdbId;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("backdrop_path")
    private String backdropPath;

    public String link;

    @SerializedName("title")
    private String title;

    /**
     * This String shares its Java name with Media's long progress. gsonFor keeps only this one, so
     * the history JSON holds a string under progress.
     */
    public String progress;

    public String lastWatched;

    /** "0" for a movie, "1" for an episode; set by the screen that starts playback. */
    public String type;

    /** The title's premium flag when it was played: 1 means a pay-per-title movie. */
    public int premiumType;


    /**
     * Leaves progress, lastWatched, type and premiumType unset; callers fill them through the
     * public fields or setPremiumType.
     */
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

    public int getPremiumType() {
        return premiumType;
    }

    public void setPremiumType(int premiumType) {
        this.premiumType = premiumType;
    }
}
