/*
 * Banner form of the ad request. It asks each adapter for banner request info. When the server
 * answers, it loads the banner through the adapter named by the response's display manager. Every
 * failure goes to the app's `onBannerFailedToLoad`.
 */
package app.ad.request;

import android.app.Activity;

import com.appodealx.sdk.AdError;
import com.appodealx.sdk.AppodealX;
import com.appodealx.sdk.BannerListener;
import com.appodealx.sdk.BannerView;
import com.appodealx.sdk.InternalAdapterInterface;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BannerRequest extends AdNetworkRequest {
    public final BannerView bannerView;
    public final BannerListener listener;

    public BannerRequest(Activity activity, BannerView bannerView, long startTime, List<JSONObject> adUnits, BannerListener listener) {
        super(activity, startTime, adUnits);
        this.bannerView = bannerView;
        this.listener = listener;
    }

    @Override
    public final JSONArray buildRequestInfo(Activity activity, InternalAdapterInterface adapter, JSONObject adUnitObject) {
        return adapter.getBannerRequestInfo(activity, adUnitObject);
    }

    @Override
    public final void loadAd(Activity activity, AdResponse response) {
        InternalAdapterInterface adapter = AppodealX.c.get(response.displayManager);
        // The request start time becomes the tracker's segment value, which is substituted into
        // tracking URL macros.
        TrackingHelper tracker = new TrackingHelper(response, startTime);
        // A display manager with no matching adapter fails the load with `InternalError` and then
        // reports tracking error 1008. The listener hears first.
        if (adapter != null) {
            this.bannerView.e = tracker;
            adapter.setLogging(AppodealX.isLoggingEnabled());
            adapter.loadBanner(activity, this.bannerView, response.json, new BannerListenerWrapper(this.listener, tracker));
        } else {
            notifyFailed(AdError.InternalError);
            tracker.trackError("1008");
        }
    }

    @Override
    public final void notifyFailed(AdError error) {
        this.listener.onBannerFailedToLoad(error);
    }
}
