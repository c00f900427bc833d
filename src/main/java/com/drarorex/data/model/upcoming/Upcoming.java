/*
 * Holds one upcoming title that Gson fills from snake_case JSON keys, and lets it travel inside an
 * Intent as a Parcelable. The Parcel constructor reads the seven fields in exactly the order
 * writeToParcel writes them.
 */
package com.drarorex.data.model.upcoming;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an upcoming title; Parcelable, as a card hands it to its detail screen.
 */
public class Upcoming implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("overview")
    private String overview;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName("release_date")
    private String releaseDate;
    /**
     * The genre arrives as one plain string, not as a list of Genre objects.
     */
    @SerializedName("genre")
    private String genre;

    /**
     * Gson can build the object through this constructor and then set each field by its
     * SerializedName key.
     */
    public Upcoming() {
    }

    /**
     * Reads must mirror writeToParcel field for field, first id as an int and then six strings.
     * Reordering either side shifts every later value into the wrong field.
     */
    protected Upcoming(Parcel in) {
        id = in.readInt();
        title = in.readString();
        overview = in.readString();
        posterPath = in.readString();
        backdropPath = in.readString();
        releaseDate = in.readString();
        genre = in.readString();
    }

    public static final Creator<Upcoming> CREATOR = new Creator<Upcoming>() {
        @Override
        public Upcoming createFromParcel(Parcel in) {
            return new Upcoming(in);
        }

        @Override
        public Upcoming[] newArray(int size) {
            return new Upcoming[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getGenre() {
        return genre;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(overview);
        dest.writeString(posterPath);
        dest.writeString(backdropPath);
        dest.writeString(releaseDate);
        dest.writeString(genre);
    }
}
