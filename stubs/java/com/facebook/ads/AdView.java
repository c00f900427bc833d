// Stand-in for Facebook Audience Network (audience-network-sdk 6.x) AdView (banner): not served, so only what the app calls.
// Plain: loading succeeds and the banner stays empty (no canned content).
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** A banner view for one placement id; the app adds it to a container and loads it. */
public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private boolean loaded;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void destroy() {
        loaded = false;
        removeAllViews();
    }

    public String getPlacementId() {
        return placementId;
    }
}
