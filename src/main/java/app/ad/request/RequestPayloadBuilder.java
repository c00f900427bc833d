/*
 * Builds the POST body for an ad request. For each ad unit whose "status" string is a key of the
 * adapter map, it asks the request for that adapter's request info and appends the entries to one
 * flat array. The HTTP task calls `createBody` on its worker thread, so the adapter calls happen
 * there.
 */
package app.ad.request;

import android.app.Activity;
import android.text.TextUtils;

import com.appodealx.sdk.InternalAdapterInterface;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RequestPayloadBuilder implements HttpRequestTask.RequestBodySupplier {
    public AdNetworkRequest request;
    public Map adapters;

    public RequestPayloadBuilder(AdNetworkRequest request, Map adapters) {
        this.request = request;
        this.adapters = adapters;
    }

    // Joins the request info of every adapter named by an ad unit's status into one array.
    @Override
    public final JSONArray createBody() {
        JSONArray body = new JSONArray();
        // If the Activity has been collected, an empty array is sent.
        Activity activity = this.request.activityRef.get();
        if (activity != null) {
            for (final JSONObject adUnitObj : this.request.adUnits) {
                final String status = adUnitObj.optString("status");
                // Units with an empty status, a status not in the map or a null adapter are
                // skipped. Units that share a status each add their own entries.
                if (!TextUtils.isEmpty(status)) {
                    if (adapters.containsKey(status)) {
                        final InternalAdapterInterface adapter = (InternalAdapterInterface) adapters.get(status);
                        if (adapter != null) {
                            final JSONArray requestInfo = request.buildRequestInfo(activity, adapter, adUnitObj);
                            // Each merge copies the accumulated body and the new info into a fresh
                            // array; for example, [a] and [b, c] give [a, b, c]. An element whose
                            // `get` throws is printed and left out.
                            final JSONArray[] arrays = new JSONArray[] {body, requestInfo};
                            final JSONArray jsonArray = new JSONArray();
                            for (JSONArray array : arrays) {
                                for (int i = 0; i < array.length(); i++) {
                                    try {
                                        jsonArray.put(array.get(i));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            body = jsonArray;
                        }
                    }
                }
            }
        }
        return body;
    }
}
