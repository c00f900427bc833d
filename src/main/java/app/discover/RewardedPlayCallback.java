/*
 * Starts playback of one stored media item once a rewarded video ad reports that it was watched to
 * the end. It holds the handler whose activity is used to launch the player and the media to play.
 * All other ad events are ignored, so an ad that fails, expires or is closed early never opens the
 * player.
 */
package app.discover;

import android.content.Intent;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.data.model.media.MediaKeyBuilder;

public class RewardedPlayCallback implements RewardedVideoCallbacks {
    public final RewardAdHandler fragment;
    public final Media media;

    public RewardedPlayCallback(RewardAdHandler fragment, Media media) {
        this.fragment = fragment;
        this.media = media;

    }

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

    /**
     * The reward amount and label are ignored. The player intent gets a media key with the id, the
     * "streaming" type, name, link and poster, plus the whole media object under "movie".
     */
    @Override
    public void onRewardedVideoFinished(double amount, String s) {
        String posterPath = media.getPosterPath();
        String name = media.getName();
        String links = media.getLink();
        Intent intent = new Intent(fragment.activity, EasyPlexMainPlayer.class);
        intent.putExtra("tubi_media_key", MediaKeyBuilder.create(media.getId(), null, null, "streaming", name, links, posterPath, null, null, null, null, null, null, null, null, null, null, null));

        intent.putExtra("movie", media);
        fragment.activity.startActivity(intent);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
