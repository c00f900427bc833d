package com.drarorex.data.model.media;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a stored resume point: whose it is, where playback stopped and the title's
 * length, both in milliseconds.
 */
public class Resume {

    @SerializedName("user_resume_id")
    private Integer userResumeId;
    @SerializedName("resumePosition")
    private Integer resumePosition;
    @SerializedName("movieDuration")
    private Integer movieDuration;

    public Integer getUserResumeId() {
        return userResumeId;
    }

    public Integer getResumePosition() {
        return resumePosition;
    }

    public Integer getMovieDuration() {
        return movieDuration;
    }
}
