/*
 * Completion callback for a fired click URL: a failed call reports error code 1002 through the
 * tracker, and success does nothing.
 */
package app.ad.request;

import com.appodealx.sdk.utils.HttpTools;

public final class ClickTrackingListener implements HttpTools.TrackingListener {
    public TrackingHelper tracker;

    public ClickTrackingListener(TrackingHelper tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onComplete(boolean success) {
        if (!success) {
            this.tracker.trackError("1002");
        }
    }
}
