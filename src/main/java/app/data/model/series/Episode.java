package app.data.model.series;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one episode of a season, with its videos.
 */
public class Episode {

    @SerializedName("id")
    private Integer id;
    @SerializedName("tmdb_id")
    private Integer tmdbId;
    @SerializedName("episode_number")
    private String episodeNumber;
    @SerializedName("name")
    private String name;
    @SerializedName("overview")
    private String overview;
    @SerializedName("still_path")
    private String stillPath;
    @SerializedName("vote_average")
    private String rating;
    @SerializedName("duration")
    private String duration;
    @SerializedName("link")
    private String link;
    @SerializedName("videos")
    private List<EpisodeSource> videos;

    public Integer getId() {
        return id;
    }

    public Integer getTmdbId() {
        return tmdbId;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getName() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    public String getRating() {
        return rating;
    }

    public String getDuration() {
        return duration;
    }

    public String getLink() {
        return link;
    }

    public List<EpisodeSource> getVideos() {
        return videos;
    }

    /** The videos, under the name the player's episode lists use. */
    public List<EpisodeSource> getSources() {
        return videos;
    }

    /** The still image, under the name the player's episode lists use. */
    public String getCover() {
        return stillPath;
    }

    /** The name, under the name the player's episode lists use. */
    public String getTitle() {
        return name;
    }

    /** The episode number as a number (key slot 9), as the player's next-episode code reads it. */
    public Integer getEpisodeId() {
        return episodeNumber == null ? null : Integer.valueOf(episodeNumber);
    }
}
