/*
 * Listens for Appodeal rewarded-video events on the genre adapter path. Only two events do
 * anything: finishing grants the reward for the stored media through the view holder, and closing
 * reinitialises the adapter's ad networks. All other events are ignored.
 */
package app.ads.reward;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.drarorex.data.local.entity.Media;

public class AppodealAdCallback implements RewardedVideoCallbacks {
    public final StreamingGenreAdapter.GenreViewHolder adGate;
    public final Media media;

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The reward is granted whatever amount and name Appodeal reports.
        this.adGate.grantReward(this.media);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
        // This runs on every close, whether or not the video finished.
        StreamingGenreAdapter.initAdNetworks(this.adGate.adapter);
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    public AppodealAdCallback(StreamingGenreAdapter.GenreViewHolder adGate, Media media) {
        this.adGate = adGate;
        this.media = media;
    }
}
