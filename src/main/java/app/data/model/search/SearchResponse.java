/*
 * Reads the array under key search into a list of Media, which is null when the key is absent.
 */
package app.data.model.search;

import com.drarorex.data.local.entity.Media;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchResponse {

    @SerializedName("search")
    private List<Media> results = null;

    public List<Media> getResults() {
        return results;
    }

}
