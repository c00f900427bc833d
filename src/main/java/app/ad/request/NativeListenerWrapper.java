/*
 * Wraps the app's native listener so adapter events are tracked. A load fires fill tracking, then
 * stamps the native ad with the tracker, the response's identifier, network name, demand source
 * and price before forwarding. Expiry is forwarded without tracking.
 */
package app.ad.request;

import com.appodealx.sdk.AdError;
import com.appodealx.sdk.NativeAdObject;
import com.appodealx.sdk.NativeListener;

public final class NativeListenerWrapper implements NativeListener {
    public final NativeListener listener;
    public final TrackingHelper tracking;

    public NativeListenerWrapper(NativeListener listener, TrackingHelper tracking) {
        this.listener = listener;
        this.tracking = tracking;
    }

    @Override
    public final void onNativeLoaded(NativeAdObject nativeAd) {
        this.tracking.trackFill();
        nativeAd.setEventTracker(this.tracking);
        nativeAd.a = this.tracking.response.identifier;
        nativeAd.setNetworkName(this.tracking.response.displayManager);
        nativeAd.setDemandSource(this.tracking.response.demandSource);
        nativeAd.setEcpm(this.tracking.response.price);
        this.listener.onNativeLoaded(nativeAd);
    }

    @Override
    public final void onNativeFailedToLoad(AdError adError) {
        // Adapter load failures report tracking error code 1010 before the app is told.
        this.tracking.trackError("1010");
        this.listener.onNativeFailedToLoad(adError);
    }

    @Override
    public final void onNativeClicked() {
        // Here the app hears the click before the click URL is fired.
        this.listener.onNativeClicked();
        this.tracking.trackClick();
    }

    @Override
    public final void onNativeExpired() {
        this.listener.onNativeExpired();
    }
}
