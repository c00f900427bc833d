/*
 * Gson fills these private lists from the server's JSON by the SerializedName keys and callers
 * read them through getters; there are no setters, so the lists are set only by parsing. Any list
 * can be null, so callers must check before iterating.
 */
package app.model;

import app.data.model.series.Episode;

import com.drarorex.data.local.entity.Media;
import com.drarorex.data.model.plans.Plan;
import com.drarorex.data.model.upcoming.Upcoming;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the content server's list answers. Each endpoint fills the one list its screen
 * reads; the others stay null.
 */
public class HomeData {

    /**
     * Gson matches the JSON key by the annotation string, not by the field name, so a field can be
     * renamed freely, but changing the string stops that list from being filled.
     */
    @SerializedName("featured")
    private List<Media> featured;
    @SerializedName("recommended")
    private List<Media> recommended;
    /**
     * Unlike most lists here, its entries parse as Upcoming rather than Media.
     */
    @SerializedName("upcoming")
    private List<Upcoming> upcoming;
    @SerializedName("new_releases")
    private List<Media> newReleases;
    @SerializedName("cast")
    private List<Media> cast;
    @SerializedName("series")
    private List<Media> series;
    @SerializedName("favorites")
    private List<Media> favorites;
    @SerializedName("movies")
    private List<Media> movies;
    @SerializedName("continue_watching")
    private List<Media> continueWatching;
    @SerializedName("sections")
    private List<Media> sections;
    /**
     * Several keys differ from their fields: horizontal, second and streaming fill
     * horizontalMedia, secondMedia and streamMedia.
     */
    @SerializedName("horizontal")
    private List<Media> horizontalMedia;
    @SerializedName("second")
    private List<Media> secondMedia;
    @SerializedName("streaming")
    private List<Media> streamMedia;
    @SerializedName("media")
    private List<Media> media;
    @SerializedName("medialist")
    private List<Media> mediaList;
    /**
     * The JSON key is the plural relateds, while the field and getter say related.
     */
    @SerializedName("relateds")
    private List<Media> related;
    /**
     * Episodes and plans each parse into their own types rather than Media.
     */
    @SerializedName("episodes")
    private List<Episode> episodes;
    @SerializedName("plans")
    private List<Plan> plans;

    public List<Media> getFeatured() {
        return featured;
    }

    public List<Media> getRecommended() {
        return recommended;
    }

    public List<Upcoming> getUpcoming() {
        return upcoming;
    }

    public List<Media> getNewReleases() {
        return newReleases;
    }

    public List<Media> getCast() {
        return cast;
    }

    public List<Media> getSeries() {
        return series;
    }

    public List<Media> getFavorites() {
        return favorites;
    }

    public List<Media> getMovies() {
        return movies;
    }

    public List<Media> getContinueWatching() {
        return continueWatching;
    }

    public List<Media> getSections() {
        return sections;
    }

    public List<Media> getHorizontalMedia() {
        return horizontalMedia;
    }

    public List<Media> getSecondMedia() {
        return secondMedia;
    }

    public List<Media> getStreamMedia() {
        return streamMedia;
    }

    public List<Media> getMedia() {
        return media;
    }

    public List<Media> getMediaList() {
        return mediaList;
    }

    public List<Media> getRelated() {
        return related;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public List<Plan> getPlans() {
        return plans;
    }
}
