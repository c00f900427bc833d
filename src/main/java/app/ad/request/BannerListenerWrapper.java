/*
 * Sits between an adapter and the app's banner listener and fires tracking for fill, load failure
 * and click before forwarding each event. On load it also copies the response's identifier,
 * display manager, demand source and price onto the banner view. Expiry is forwarded without
 * tracking.
 */
package app.ad.request;

import com.appodealx.sdk.AdError;
import com.appodealx.sdk.BannerListener;
import com.appodealx.sdk.BannerView;

public final class BannerListenerWrapper implements BannerListener {
    public final BannerListener listener;
    public final TrackingHelper tracking;

    public BannerListenerWrapper(BannerListener listener, TrackingHelper tracking) {
        this.listener = listener;
        this.tracking = tracking;
    }

    @Override
    public final void onBannerLoaded(BannerView bannerView) {
        tracking.trackFill();
        bannerView.a = tracking.response.identifier;
        bannerView.b = tracking.response.displayManager;
        bannerView.setDemandSource(tracking.response.demandSource);
        bannerView.setEcpm(tracking.response.price);
        listener.onBannerLoaded(bannerView);
    }

    @Override
    public final void onBannerFailedToLoad(AdError adError) {
        // Adapter load failures report tracking error code 1010 before the app is told.
        tracking.trackError("1010");
        listener.onBannerFailedToLoad(adError);
    }

    @Override
    public final void onBannerClicked() {
        tracking.trackClick();
        listener.onBannerClicked();
    }

    @Override
    public final void onBannerExpired() {
        listener.onBannerExpired();
    }
}
