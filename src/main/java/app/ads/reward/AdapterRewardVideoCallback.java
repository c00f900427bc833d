/*
 * Appodeal rewarded-video callback that opens the player for one Media once its video has
 * finished. Every other event is ignored, so a failed load or show gives the user no message. The
 * context comes from the view holder's outer object.
 */
package app.ads.reward;

import android.content.Intent;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.data.model.media.MediaKeyBuilder;

public class AdapterRewardVideoCallback implements RewardedVideoCallbacks {
    public final StreamHost.RewardViewHolder viewHolder;
    public final Media media;

    public AdapterRewardVideoCallback(StreamHost.RewardViewHolder viewHolder, Media media) {
        this.viewHolder = viewHolder;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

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
    public void onRewardedVideoFinished(double v, String s) {
        // The id, the "streaming" tag, the name, the link and the poster go into the media key,
        // and all other key fields are passed as null. The Media itself also travels as the
        // "movie" extra, so the player receives both.
        String posterpath = this.media.getPosterPath();
        String videoname = this.media.getName();
        String videoUrl = this.media.getLink();
        Intent intent = new Intent(this.viewHolder.outer.context, EasyPlexMainPlayer.class);
        intent.putExtra("tubi_media_key", MediaKeyBuilder.build(this.media.getId(), null, null, "streaming", videoname,videoUrl, posterpath,null, null, null, null,null, null, null, null,null, null, null));
        intent.putExtra("movie", this.media);
        this.viewHolder.outer.context.startActivity(intent);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
