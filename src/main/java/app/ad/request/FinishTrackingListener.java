/*
 * Completion callback for a fired tracking URL: a failed call reports error code 1003 through the
 * tracker, and success does nothing.
 */
package app.ad.request;

import com.appodealx.sdk.utils.HttpTools;

public final class FinishTrackingListener implements HttpTools.TrackingListener {
    public TrackingHelper tracker;

    public FinishTrackingListener(TrackingHelper tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onComplete(boolean success) {
        if (!success) {
            this.tracker.trackError("1003");
        }
    }
}
