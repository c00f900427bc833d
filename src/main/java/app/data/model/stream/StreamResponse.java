package app.data.model.stream;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of `getWxml`: the stream key the server hands the signed-in user.
 */
public class StreamResponse {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }

    /** The stream key (the url field) as the up-next listeners read it. */
    public String getStreamKey() {
        return url;
    }

    /** The stream key (the url field) as the ended-movies list reads it. */
    public String getToken() {
        return url;
    }
}
