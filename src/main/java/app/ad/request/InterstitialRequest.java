/*
 * Interstitial form of the ad request. Request info comes from each adapter's
 * `getInterstitialRequestInfo`. The server's answer is loaded through the adapter matching the
 * response's display manager, with events wrapped by `InternalFullScreenAdListener` together with
 * the tracker. Load failures reach the app through `onFullScreenAdFailedToLoad`.
 */
package app.ad.request;

import android.app.Activity;

import com.appodealx.sdk.AdError;
import com.appodealx.sdk.AppodealX;
import com.appodealx.sdk.FullScreenAd;
import com.appodealx.sdk.FullScreenAdListener;
import com.appodealx.sdk.InternalAdapterInterface;
import com.appodealx.sdk.InternalFullScreenAdListener;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InterstitialRequest extends AdNetworkRequest {
    public final FullScreenAd fullScreenAd;
    public final FullScreenAdListener listener;

    public InterstitialRequest(Activity activity, long startTime, List<JSONObject> adUnits, FullScreenAd fullScreenAd, FullScreenAdListener listener) {
        super(activity, startTime, adUnits);
        this.fullScreenAd = fullScreenAd;
        this.listener = listener;
    }

    @Override
    public final JSONArray buildRequestInfo(Activity activity, InternalAdapterInterface adapter, JSONObject adUnitObject) {
        return adapter.getInterstitialRequestInfo(activity, adUnitObject);
    }

    @Override
    public final void loadAd(Activity activity, AdResponse response) {
        InternalAdapterInterface adapter = AppodealX.c.get(response.displayManager);
        // The tracker's segment is the request start time, used in tracking URL macros.
        TrackingHelper tracker = new TrackingHelper(response, startTime);
        // An unknown display manager fails the load with `InternalError` and reports tracking
        // error 1008. The listener is told before the error URL fires.
        if (adapter != null) {
            this.fullScreenAd.b = tracker;
            adapter.setLogging(AppodealX.isLoggingEnabled());
            adapter.loadInterstitial(activity, response.json, this.fullScreenAd, new InternalFullScreenAdListener(this.listener, tracker));
        } else {
            notifyFailed(AdError.InternalError);
            tracker.trackError("1008");
        }
    }

    @Override
    public final void notifyFailed(AdError error) {
        this.listener.onFullScreenAdFailedToLoad(error);
    }
}
