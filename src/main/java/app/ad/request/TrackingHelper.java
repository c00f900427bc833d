/*
 * Fires the tracking URLs of one `AdResponse` for impressions, fills, clicks and errors, filling
 * in macros before each call. The request start time serves as the segment value. The placement
 * stays -1 until `trackImpression` sets it.
 */
package app.ad.request;

import android.text.TextUtils;

import com.appodealx.sdk.utils.HttpTools;

public final class TrackingHelper {
    public final AdResponse response;
    public long segment;
    public int placement = -1;
    public boolean trackingEnabled = true;

    public TrackingHelper(AdResponse response, long segment) {
        this.response = response;
        this.segment = segment;
    }

    public final void fireUrl(String url, HttpTools.TrackingListener listener) {
        // Non-error events pass an empty error code, so an ERRORCODE macro becomes empty text.
        fireMacroUrl(url, segment, placement, "", listener);
    }

    // Fills in the segment, placement and error-code macros, both raw and URL-encoded.
    public final void fireMacroUrl(String url, long segment, int placement, String errorCode, HttpTools.TrackingListener listener) {
        if (!TextUtils.isEmpty(url)) {
            // For example, segment 1500 and placement 2 turn
            // "s=%%SEGMENT%%&p=%25%25PLACEMENT%25%25" into "s=1500&p=2".
            url = url.replace("%%SEGMENT%%", String.valueOf(segment));
            url = url.replace("%25%25SEGMENT%25%25", String.valueOf(segment));
            url = url.replace("%%PLACEMENT%%", String.valueOf(placement));
            url = url.replace("%25%25PLACEMENT%25%25", String.valueOf(placement));
            url = url.replace("%%ERRORCODE%%", errorCode);
            url = url.replace("%25%25ERRORCODE%25%25", errorCode);
        } else {
            // An empty or null URL is forwarded as null with no substitution.
            url = null;
        }
        HttpTools.fireUrl(url, listener);
    }

    public final void trackImpression(int placement) {
        // The placement is stored first, so this URL and all later ones from this helper carry it.
        this.placement = placement;
        fireUrl(response.impressionUrl, new ImpressionTrackingListener(this));
    }

    public final void trackFill() {
        if (!trackingEnabled) {
            return;
        }
        fireUrl(response.fillUrl, new FillTrackingListener(this));
    }

    public final void trackClick() {
        fireUrl(response.clickUrl, new ClickTrackingListener(this));
    }

    public final void trackError(String errorCode) {
        // Without an error URL or an error code nothing is sent, and then 1005 does not disable
        // fill tracking either.
        if (!TextUtils.isEmpty(response.errorUrl) && !TextUtils.isEmpty(errorCode)) {
            // Error 1005 stops any later fill tracking.
            if ("1005".equals(errorCode)) {
                trackingEnabled = false;
            }
            // No completion listener is passed, so a failed error report is not itself reported.
            fireMacroUrl(response.errorUrl, segment, placement, errorCode, null);
        }
    }
}
