package app.ads.reward;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.drarorex.data.local.entity.Media;

/**
 * Appodeal rewarded-video listener. Only the finished event acts; every other event is ignored.
 */
public class MediaRewardedVideoCallback implements RewardedVideoCallbacks {
    public final MediaAdapter.DetailViewHolder flow;
    public final Media media;

    public MediaRewardedVideoCallback(MediaAdapter.DetailViewHolder flow, Media media) {
        this.flow = flow;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean precache) {
        // Called when rewarded video is loaded
    }
    @Override
    public void onRewardedVideoFailedToLoad() {
        // Called when rewarded video failed to load
    }
    @Override
    public void onRewardedVideoShown() {
        // Called when rewarded video is shown
    }
    @Override
    public void onRewardedVideoShowFailed() {
        // Called when rewarded video show failed
    }
    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // Playback starts only when the video is watched to the end, and the reward amount and
        // name are unused. A close without finishing does nothing.
        flow.watchAd(media);// Called when rewarded video is viewed until the end
    }
    @Override
    public void onRewardedVideoClosed(boolean finished) {
        // Called when rewarded video is closed
    }
    @Override
    public void onRewardedVideoExpired() {
        // Called when rewarded video is expired
    }
    @Override
    public void onRewardedVideoClicked() {
        // Called when rewarded video is clicked
    }


}
