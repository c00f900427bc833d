// Stand-in for the AppodealX SDK (Appodeal header bidding) HttpTools: not served, so only what the app calls.
package com.appodealx.sdk.utils;

import java.net.HttpURLConnection;
import java.net.URL;

/** Fires tracking URLs (a GET in the background) and tells the listener whether it succeeded. */
public final class HttpTools {

    /** Told whether a tracking URL answered 2xx. */
    public interface TrackingListener {
        void onComplete(boolean success);
    }

    private HttpTools() {
    }

    public static void fireUrl(final String url, final TrackingListener listener) {
        if (url == null || url.isEmpty()) {
            if (listener != null) {
                listener.onComplete(false);
            }
            return;
        }
        new Thread(() -> {
            boolean ok = false;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                int code = connection.getResponseCode();
                ok = code >= 200 && code < 300;
                connection.disconnect();
            } catch (Exception ignored) {
                ok = false;
            }
            if (listener != null) {
                listener.onComplete(ok);
            }
        }, "AppodealX-tracking").start();
    }
}
