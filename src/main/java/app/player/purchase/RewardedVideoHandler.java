/*
 * Appodeal rewarded-video callback that starts streaming playback of a media item once the ad
 * finishes. Every callback except onRewardedVideoFinished is empty, so load failures, show
 * failures, expiry and closing the ad all do nothing.
 */
package app.player.purchase;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.drarorex.data.local.entity.Media;

import app.data.model.media.MediaKeyBuilder;

public class RewardedVideoHandler implements RewardedVideoCallbacks {
    public final StreamingHost.AdPlaybackHandler owner;
    public final Media media;

    @Override
    public void onRewardedVideoClicked() {
    }

    public RewardedVideoHandler(StreamingHost.AdPlaybackHandler owner2, Media media2) {
        this.owner = owner2;
        this.media = media2;
    }

    @Override
    public void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    /**
     * The reward amount and currency arguments are ignored; finishing the ad is what triggers
     * playback.
     */
    @Override
    public void onRewardedVideoFinished(double d, String str) {
        String poster = this.media.getPosterPath();
        String title = this.media.getName();
        String link = this.media.getLink();
        // Builds a key from the media's id, the type "streaming", the name, link and poster, with
        // every other field null. The key is stored on the owning StreamingHost before it is
        // played.
        this.owner.outer.currentMedia = MediaKeyBuilder.build(this.media.getId(), null, null, "streaming", title, link,
                poster, null, null, null, null, null, null, null, null, null, null, null);
        StreamingHost streamingHost = this.owner.outer;
        streamingHost.player.playMedia(streamingHost.currentMedia);
    }

    @Override
    public void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }
}
