/*
 * Holds one cast member's credit as read by Gson, and passes it between components as an Android
 * Parcelable. writeToParcel and the Parcel constructor move all eight fields in the same order.
 * Only the name and the profile path have getters.
 */
package com.drarorex.data.model.credits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Cast implements Parcelable {

    @SerializedName("cast_id")
    private int castId;

    @SerializedName("character")
    private String character;

    @SerializedName("credit_id")
    private String creditId;

    @SerializedName("gender")
    private int gender;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("order")
    private int order;

    @SerializedName("profile_path")
    private String profilePath;


    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.castId);
        dest.writeString(this.character);
        dest.writeString(this.creditId);
        dest.writeInt(this.gender);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.order);
        dest.writeString(this.profilePath);
    }

    /**
     * Reads in exactly the write order. Because castId, gender, id and order are all ints, a
     * swapped read would give wrong values without any error.
     */
    public Cast(Parcel in) {
        this.castId = in.readInt();
        this.character = in.readString();
        this.creditId = in.readString();
        this.gender = in.readInt();
        this.id = in.readInt();
        this.name = in.readString();
        this.order = in.readInt();
        this.profilePath = in.readString();
    }

    /**
     * Android uses this to rebuild a Cast from a parcel, one per call, and to size arrays of them.
     */
    public static final Creator<Cast> CREATOR = new Creator<Cast>() {
        @Override
        public Cast createFromParcel(Parcel source) {
            return new Cast(source);
        }

        @Override
        public Cast[] newArray(int size) {
            return new Cast[size];
        }
    };
}
