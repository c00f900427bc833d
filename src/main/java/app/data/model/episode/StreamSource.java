/*
 * Gson model for one stream entry with server, name, language and link; an entry may carry a
 * nested list of further entries of the same type.
 */
package app.data.model.episode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StreamSource {

    @SerializedName("server")
    private String server;

    @SerializedName("name")
    private String name;

    @SerializedName("lang")
    private String lang;

    @SerializedName("link")
    private String link;

    /**
     * The list can nest: each inner entry may hold its own list, and a missing key leaves this
     * null.
     */
    @SerializedName("episode_stream")
    private List<StreamSource> episodeStream;

    public String getLang() {
        return lang;
    }

    public String getLink() {
        return link;
    }

    public List<StreamSource> getEpisodeStream() {
        return episodeStream;
    }

    public String getServer() {
        return server;
    }

    @Override
    public String toString() {
        // Anything that renders the object as text shows only the language.
        return this.lang;
    }
}
