/*
 * Attaches ad event handling once an ads manager has loaded. When the ads loader reports a
 * manager, a new AdEventHandler bound to the same player activity is registered on it.
 */
package app.player.listeners;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.drarorex.ui.player.activities.EasyPlexPlayerActivity;

import java.util.Objects;

public final class AdsLoadedHandler implements AdsLoader.AdsLoadedListener {

    public final EasyPlexPlayerActivity activity;

    public AdsLoadedHandler(EasyPlexPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdsManagerLoaded(AdsManagerLoadedEvent event) {
        // Throws a NullPointerException before registering if the handler was built with a null
        // activity.
        Objects.requireNonNull(activity);
        event.getAdsManager().addAdEventListener(new AdEventHandler(activity));
    }
}
