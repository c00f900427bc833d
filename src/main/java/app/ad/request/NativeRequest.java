/*
 * Native form of the ad request. Each adapter contributes native request info, and the answer is
 * loaded through the adapter named by the response's display manager. The caller's extras map goes
 * unchanged to `loadNative`, and the listener is wrapped in `NativeListenerWrapper` for tracking.
 * Failures reach `onNativeFailedToLoad`.
 */
package app.ad.request;

import android.app.Activity;

import com.appodealx.sdk.AdError;
import com.appodealx.sdk.AppodealX;
import com.appodealx.sdk.InternalAdapterInterface;
import com.appodealx.sdk.NativeAd;
import com.appodealx.sdk.NativeListener;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NativeRequest extends AdNetworkRequest {
    public final Map<String, String> extras;
    public final NativeAd nativeAd;
    public final NativeListener listener;

    public NativeRequest(Activity activity, long startTime, List<JSONObject> adUnits, Map<String, String> extras, NativeAd nativeAd, NativeListener listener) {
        super(activity, startTime, adUnits);
        this.extras = extras;
        this.nativeAd = nativeAd;
        this.listener = listener;
    }

    @Override
    public final JSONArray buildRequestInfo(Activity activity, InternalAdapterInterface adapter, JSONObject adUnitObject) {
        return adapter.getNativeRequestInfo(activity, adUnitObject);
    }

    @Override
    public final void loadAd(Activity activity, AdResponse response) {
        InternalAdapterInterface adapter = AppodealX.c.get(response.displayManager);
        // The tracker's segment is the request start time, substituted into tracking URL macros.
        TrackingHelper tracker = new TrackingHelper(response, startTime);
        if (adapter != null) {
            this.nativeAd.b = tracker;
            adapter.setLogging(AppodealX.isLoggingEnabled());
            adapter.loadNative(activity, response.json, this.extras, this.nativeAd, new NativeListenerWrapper(this.listener, tracker));
            // The early return leaves the lines below for the missing-adapter case only:
            // `InternalError` to the listener, then tracking error 1008.
            return;
        }
        notifyFailed(AdError.InternalError);
        tracker.trackError("1008");
    }

    @Override
    public final void notifyFailed(AdError error) {
        this.listener.onNativeFailedToLoad(error);
    }
}
