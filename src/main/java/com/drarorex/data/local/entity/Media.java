/*
 * Carries one movie, series or live title, read by Gson from the JSON names on its fields and
 * passed between Android components as a Parcelable. The database stores each row as this object's
 * Gson JSON, and Download, History and Stream extend it with their own copies of a few fields.
 * writeToParcel and the Parcel constructor move a fixed subset of fields in one shared order, so
 * the two must change together. CREATOR always rebuilds a plain Media.
 */
package com.drarorex.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import com.drarorex.data.model.genres.Genre;

import com.bumptech.glide.Glide;
import com.google.gson.annotations.SerializedName;
import app.data.model.season.Season;
import app.data.model.stream.StreamLink;
import app.data.model.episode.StreamSource;

import java.util.List;

public class Media implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("tmdb_id")
    private String tmdbId;

    @SerializedName("title")
    private String title;

    @SerializedName("name")
    private String name;

    @SerializedName("overview")
    private String overview;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("backdrop_path")
    private String backdropPath;

    @SerializedName("preview_path")
    private String previewPath;

    @SerializedName("vote_average")
    private float voteAverage;

    @SerializedName("vote_count")
    private String voteCount;

    @SerializedName("premuim")
    private int premium;

    @SerializedName("live")
    private int live;

    @SerializedName("is_anime")
    private int isAnime;

    @SerializedName("popularity")
    private String popularity;

    /**
     * Integer rather than int, so a missing views value stays null; the parcel marks it with a
     * presence byte.
     */
    @SerializedName("views")
    private Integer views;

    @SerializedName("status")
    private String status;

    @SerializedName("runtime")
    private String runtime;

    @SerializedName("release_date")
    private String releaseDate;

    @SerializedName("genre")
    private String genre;

    @SerializedName("first_air_date")
    private String firstAirDate;

    @SerializedName("trailer_id")
    private String trailerId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Has no SerializedName, so Gson reads and writes it as lastPlayedAt; it is not written to the
     * parcel.
     */
    public int lastPlayedAt;

    /**
     * Gson names this progress. History re-declares a String progress, and gsonFor then drops this
     * long one from History JSON so the name appears once.
     */
    public long progress;

    @SerializedName("sdprice")
    private String sdPrice;

    @SerializedName("hdprice")
    private String hdPrice;

    @SerializedName("link")
    private String link;

    /**
     * Nullable like views, and parcelled with the same presence byte.
     */
    @SerializedName("hd")
    private Integer hd;

    @SerializedName("vip")
    private int vip;

    /**
     * Starts null and is not parcelled; only Gson (under the JSON name substitles) or setSubtitles
     * fills it.
     */
    @SerializedName("substitles")
    private List<StreamLink> subtitles = null;

    /**
     * Also starts null, and only Gson or setSeasons fills it.
     */
    @SerializedName("seasons")
    private List<Season> seasons = null;

    @SerializedName("videos")
    private List<StreamSource> videos;

    /**
     * This is the only list carried in the parcel, written as a typed list of Genre.
     */
    @SerializedName("genres")
    private List<Genre> genres;

    /**
     * Leaves every field at its Java default. Gson and the subclass constructors start from it.
     */
    public Media() {

    }



    // Loads the image at the given URL into the view
    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .into(view);
    }

    /**
     * Subclasses override this to return their own tmdbId field, so the database's put and remove
     * see the subclass value. On a plain Media it returns this field.
     */
    public String getTmdbId() {
        return tmdbId;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public List<StreamSource> getVideos() {
        return videos;
    }

    public Integer getViews() {
        return views;
    }

    public int getVip() {
        return vip;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public String getVoteCount() {
        return voteCount;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFirstAirDate(String firstAirDate) {
        this.firstAirDate = firstAirDate;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    public void setHd(Integer hd) {
        this.hd = hd;
    }

    public void setHdPrice(String hdPrice) {
        this.hdPrice = hdPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAnime(int anime) {
        isAnime = anime;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLive(int live) {
        this.live = live;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setPopularity(String popularity) {
        this.popularity = popularity;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public String getFirstAirDate() {
        return firstAirDate;
    }

    public void setSdPrice(String sdPrice) {
        this.sdPrice = sdPrice;
    }

    public String getGenre() {
        return genre;
    }

    public void setSeasons(List<Season> seasons) {
        this.seasons = seasons;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubtitles(List<StreamLink> subtitles) {
        this.subtitles = subtitles;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public Integer getHd() {
        return hd;
    }

    public void setTrailerId(String trailerId) {
        this.trailerId = trailerId;
    }

    public String getHdPrice() {
        return hdPrice;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns the raw is_anime integer; setAnime writes the same field.
     */
    public int isAnime() {
        return isAnime;
    }

    public void setVideos(List<StreamSource> videos) {
        this.videos = videos;
    }

    public String getLink() {
        return link;
    }

    public void setViews(Integer views) {
        this.views = views;
    }

    public int getLive() {
        return live;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getName() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public String getPopularity() {
        return popularity;
    }

    public void setVoteCount(String voteCount) {
        this.voteCount = voteCount;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public int getPremium() {
        return premium;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getSdPrice() {
        return sdPrice;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    /**
     * Zero, because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.tmdbId);
        dest.writeString(this.title);
        dest.writeString(this.name);
        dest.writeString(this.overview);
        dest.writeString(this.posterPath);
        dest.writeString(this.backdropPath);
        dest.writeString(this.previewPath);
        dest.writeFloat(this.voteAverage);
        dest.writeString(this.voteCount);
        dest.writeInt(this.premium);
        dest.writeInt(this.isAnime);
        dest.writeString(this.popularity);
        // Nullable values are preceded by a presence flag
        if (this.views == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.views);
        }
        dest.writeString(this.status);
        dest.writeString(this.runtime);
        dest.writeString(this.releaseDate);
        dest.writeString(this.genre);
        dest.writeString(this.firstAirDate);
        dest.writeString(this.trailerId);
        dest.writeString(this.createdAt);
        dest.writeString(this.updatedAt);
        dest.writeString(this.sdPrice);
        dest.writeString(this.hdPrice);
        // hd follows the same flag scheme: hd = 1 is written as flag 1 then int 1, and null as
        // flag 0 alone.
        if (this.hd == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.hd);
        }
        // A null genres list is written as length -1, and createTypedArrayList reads it back as
        // null.
        dest.writeTypedList(this.genres);
    }

    public String getStatus() {
        return status;
    }

    public List<StreamLink> getSubtitles() {
        return subtitles;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Must mirror writeToParcel step for step. Reading one field out of order shifts every later
     * value, for example a string is read where an int was written.
     */
    public Media(Parcel in) {
        this.id = in.readString();
        this.tmdbId = in.readString();
        this.title = in.readString();
        this.name = in.readString();
        this.overview = in.readString();
        this.posterPath = in.readString();
        this.backdropPath = in.readString();
        this.previewPath = in.readString();
        this.voteAverage = in.readFloat();
        this.voteCount = in.readString();
        this.premium = in.readInt();
        this.isAnime = in.readInt();
        this.popularity = in.readString();
        // Reads the presence byte first: 0 gives null, and any other value means an int follows.
        if (in.readByte() == 0) {
            this.views = null;
        } else {
            this.views = in.readInt();
        }
        this.status = in.readString();
        this.runtime = in.readString();
        this.releaseDate = in.readString();
        this.genre = in.readString();
        this.firstAirDate = in.readString();
        this.trailerId = in.readString();
        this.createdAt = in.readString();
        this.updatedAt = in.readString();
        this.sdPrice = in.readString();
        this.hdPrice = in.readString();
        if (in.readByte() == 0) {
            this.hd = null;
        } else {
            this.hd = in.readInt();
        }
        // Genre.CREATOR rebuilds each element. The result is null when genres was null on write.
        this.genres = in.createTypedArrayList(Genre.CREATOR);
    }

    /**
     * Always builds a plain Media, so a Download, History or Stream sent through a parcel arrives
     * as Media.
     */
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel source) {
            return new Media(source);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
