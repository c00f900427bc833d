package app.model.media;

import com.drarorex.data.local.entity.Media;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a paged list of titles (genre, sort order and category endpoints).
 */
public class MediaListResponse {

    @SerializedName("data")
    private List<Media> items;

    public List<Media> getItems() {
        return items;
    }

    /** The name the player's genre and category lists read the items by. */
    public List<Media> getResults() {
        return items;
    }
}
