/*
 * Listens for Appodeal rewarded-video events on the RewardAdGate path. When the video finishes, it
 * starts EasyPlexMainPlayer for the stored media using the gate's context. When the ad closes, it
 * hands control back to RewardAdGate.handleAdClosed. All other events are ignored.
 */
package app.ads.reward;

import android.content.Intent;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.data.model.media.MediaKeyBuilder;

public class AppodealPlayCallback implements RewardedVideoCallbacks {
    public final RewardAdGate.RewardAdGateActions adGate;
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
        String posterPath = media.getPosterPath();
        // The player is launched only from the finish event, so a video that fails or expires
        // starts nothing.
        Intent intent = new Intent(adGate.rewardAdGate.context, EasyPlexMainPlayer.class);
        // The media key uses the id, the type "streaming", the name, the link and the poster path,
        // and every other field is null.
        intent.putExtra("tubi_media_key", MediaKeyBuilder.build(
                media.getId(), null, null, "streaming", media.getName(),
                media.getLink(), posterPath, null, null, null, null, null,
                null, null, null, null, null, null));
        // The whole Media object also goes along under "movie", next to the key.
        intent.putExtra("movie", media);
        adGate.rewardAdGate.context.startActivity(intent);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
        // This runs on every close, whatever the value of finished.
        RewardAdGate.handleAdClosed(this.adGate.rewardAdGate);
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    public AppodealPlayCallback(RewardAdGate.RewardAdGateActions adGate, Media media) {
        this.adGate = adGate;
        this.media = media;
    }
}
