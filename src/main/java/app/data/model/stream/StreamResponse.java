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
}
