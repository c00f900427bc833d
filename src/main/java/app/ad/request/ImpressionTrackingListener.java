/*
 * Completion callback for a fired impression URL: a failed call reports error code 1001 through
 * the tracker, and success does nothing.
 */
package app.ad.request;

import com.appodealx.sdk.utils.HttpTools;

public final class ImpressionTrackingListener implements HttpTools.TrackingListener {
    public TrackingHelper tracker;

    public ImpressionTrackingListener(TrackingHelper tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onComplete(boolean success) {
        if (!success) {
            tracker.trackError("1001");
        }
    }
}
