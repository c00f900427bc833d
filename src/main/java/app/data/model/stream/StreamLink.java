/*
 * Gson model for one playable link with server, name, language and URL, without the nested list;
 * toString shows the language only.
 */
package app.data.model.stream;

import com.google.gson.annotations.SerializedName;

public class StreamLink {

    @SerializedName("server")
    private String server;

    @SerializedName("name")
    private String name;

    @SerializedName("lang")
    private String lang;

    @SerializedName("link")
    private String link;

    public String getLang() {
        return lang;
    }

    public String getLink() {
        return link;
    }

    @Override
    public String toString() {
        return this.lang;
    }
}
