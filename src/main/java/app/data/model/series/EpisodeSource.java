package app.data.model.series;

import app.data.model.episode.StreamSource;
import app.data.model.stream.StreamLink;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One video of an episode: a stream source with its quality, and the subtitle links that the
 * subtitles endpoint returns for it.
 */
public class EpisodeSource extends StreamSource {

    @SerializedName("url")
    private String url;
    @SerializedName("resolution")
    private String resolution;
    @SerializedName("quality")
    private String quality;
    @SerializedName("stream_links")
    private List<StreamLink> streamLinks;

    public String getUrl() {
        return url;
    }

    /** The video's address: an episode's video carries it as "url", not "link". */
    @Override
    public String getLink() {
        return url;
    }

    /** The name a choice of video shows: an episode's video has a quality, not a server. */
    @Override
    public String getServer() {
        return quality;
    }

    public String getResolution() {
        return resolution;
    }

    public String getQuality() {
        return quality;
    }

    public List<StreamLink> getStreamLinks() {
        return streamLinks;
    }
}
