/*
 * Completion callback for a fired fill URL: a failed call reports error code 1004 through the
 * tracker, and success does nothing.
 */
package app.ad.request;

import com.appodealx.sdk.utils.HttpTools;

public final class FillTrackingListener implements HttpTools.TrackingListener {
    public TrackingHelper tracker;

    public FillTrackingListener(TrackingHelper tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onComplete(boolean success) {
        if (!success) {
            this.tracker.trackError("1004");
        }
    }
}
