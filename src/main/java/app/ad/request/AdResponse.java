/*
 * Captures one server answer. The tracking URLs, demand metadata, identifier and price come from
 * response headers, and the JSON body is the ad payload. The close-time header is parsed and
 * written into that payload as `close_time`, so whoever reads the JSON sees it.
 */
package app.ad.request;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponse {

    public final JSONObject json;
    public final String displayManager;
    public final String demandSource;
    public final String clickUrl;
    public final String impressionUrl;
    public final String fillUrl;
    public final String finishUrl;
    public final String errorUrl;
    public final String identifier;
    public double price;

    public AdResponse(Map<String, List<String>> headers, JSONObject json) {
        this.displayManager = getHeader(headers, "X-Appodeal-Displaymanager");
        this.demandSource = getHeader(headers, "X-Appodeal-Demand-Source");
        this.clickUrl = getHeader(headers, "X-Appodeal-Url-Click");
        this.impressionUrl = getHeader(headers, "X-Appodeal-Url-Impression");
        this.fillUrl = getHeader(headers, "X-Appodeal-Url-Fill");
        this.finishUrl = getHeader(headers, "X-Appodeal-Url-Finish");
        this.errorUrl = getHeader(headers, "X-Appodeal-Url-Error");
        this.identifier = getHeader(headers, "X-Appodeal-Identifier");

        // `price` stays 0 when the header is missing. A malformed value such as "abc" is logged
        // and also yields 0.0.
        String priceStr = getHeader(headers, "X-Appodeal-Price");
        if (!TextUtils.isEmpty(priceStr)) {
            double price = 0;
            try {
                price = Double.valueOf(priceStr);
            } catch (NumberFormatException e) {
                Log.e("AppodealX-Response", "", e);
            }
            this.price = price;
        }

        String closeTimeStr = getHeader(headers, "X-Appodeal-Close-Time");
        // Close time defaults to 0 and is written into the payload even when the header is absent
        // or cannot be parsed.
        long closeTime = 0;
        if (!TextUtils.isEmpty(closeTimeStr)) {
            try {
                closeTime = Long.valueOf(closeTimeStr);
            } catch (NumberFormatException e) {
                Log.e("AppodealX-Response", "", e);
            }
        }

        this.json = json;
        // `put` changes the passed `JSONObject` itself. A null body stays null, and
        // `HttpRequestTask` treats that as no fill.
        if (json != null) {
            try {
                json.put("close_time", closeTime);
            } catch (JSONException e) {
                Log.e("AppodealX-Response", "", e);
            }
        }
    }

    /**
     * Returns the first value listed for `name`, or null when the key is missing or maps to a null
     * or empty list.
     */
    public static String getHeader(Map<String, List<String>> headers, String name) {
        String header = null;
        if (headers.containsKey(name)) {
            List<String> values = headers.get(name);
            if (values != null && values.size() > 0) {
                header = values.get(0);
            }
        }
        return header;
    }
}
