/*
 * Runs one ad load. `execute` posts the request info gathered from the registered adapters on a
 * background executor and sends the answer to the subclass's `loadAd`, or its failure to
 * `notifyFailed`. Subclasses supply the per-format request info, the adapter load call and the
 * failure callback. The Activity is held only weakly, so a later step may find it gone and report
 * no fill.
 */
package app.ad.request;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.appodealx.sdk.AdError;
import com.appodealx.sdk.AppodealX;
import com.appodealx.sdk.AppodealXExecutors;
import com.appodealx.sdk.InternalAdapterInterface;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AdNetworkRequest {
    public final List<JSONObject> adUnits;
    public WeakReference<Activity> activityRef;
    public long startTime;

    public AdNetworkRequest(Activity activity, long startTime, List<JSONObject> adUnits) {
        this.activityRef = new WeakReference<Activity>(activity);
        this.startTime = startTime;
        this.adUnits = adUnits;
    }

    public final void execute(String url) {
        AdError error = null;
        final Map<String, InternalAdapterInterface> adapters = AppodealX.c;
        // With an empty adapter map from `AppodealX.c`, nothing is sent and the subclass is told
        // `AdaptersNotFound` at once.
        if (adapters.values().size() != 0) {
            RequestPayloadBuilder adUnitPayload = new RequestPayloadBuilder(this, adapters);
            final AsyncTask<HttpRequestTask.RequestBodySupplier, Void, AdResponse> task = new HttpRequestTask(url, new AdRequestCallback(this));
            try {
                // If scheduling the task throws, the error is logged and turned into
                // `InternalError` instead of propagating to the caller.
                task.executeOnExecutor(AppodealXExecutors.networkExecutor, adUnitPayload);
            } catch (Throwable e) {
                Log.d("AppodealX", "", e);
                error = AdError.InternalError;
            }
        } else {
            error = AdError.AdaptersNotFound;
        }
        // Failures found here are reported synchronously on the calling thread; a sent request
        // reports later from the task's `onPostExecute`.
        if (error != null) {
            notifyFailed(error);
        }
    }

    public abstract JSONArray buildRequestInfo(Activity activity, InternalAdapterInterface adapter, JSONObject adUnitObject);

    public abstract void loadAd(Activity activity, AdResponse ad);

    public abstract void notifyFailed(AdError error);
}
