package app.data.model.ads;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of `ads`: the house ad's image link and where a click on it goes.
 */
public class AdLinkInfo {

    @SerializedName("link")
    private String link;
    @SerializedName("click_through_url")
    private String clickThroughUrl;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public void setClickThroughUrl(String clickThroughUrl) {
        this.clickThroughUrl = clickThroughUrl;
    }
}
