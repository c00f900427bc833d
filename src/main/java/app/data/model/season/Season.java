/*
 * Gson model for one series season: ids, number, name, dates and its nested Episode list, with
 * toString returning the name.
 */
package app.data.model.season;

import app.data.model.series.Episode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Season {

    @SerializedName("id")
    private Integer id;
    @SerializedName("tmdb_id")
    private String tmdbId;
    /**
     * A primitive int, so a missing serie_id reads as 0 rather than null.
     */
    @SerializedName("serie_id")
    private int serieId;
    /**
     * Held as a String; Gson also accepts a JSON number here and keeps it as text, so 2 becomes
     * "2".
     */
    @SerializedName("season_number")
    private String seasonNumber;
    @SerializedName("name")
    private String name;
    @SerializedName("overview")
    private Object overview;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("air_date")
    private String airDate;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Null when the key is absent, not an empty list.
     */
    @SerializedName("episodes")
    private List<Episode> episodes;

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
