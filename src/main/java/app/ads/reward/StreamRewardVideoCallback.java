/*
 * Appodeal rewarded-video callback tied to a StreamViewHolder and one Media. Only a finished video
 * acts: it starts the player for that Media from the adapter's context. All other events,
 * including load and show failures, are ignored.
 */
package app.ads.reward;

import android.content.Intent;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.data.model.media.MediaKeyBuilder;

public class StreamRewardVideoCallback implements RewardedVideoCallbacks {
    public final StreamAdapter.StreamViewHolder holder;
    public final Media media;

    public StreamRewardVideoCallback(StreamAdapter.StreamViewHolder holder, Media media) {
        this.holder = holder;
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
        // The media key carries the id, the "streaming" tag, the name, the link and the poster,
        // with the remaining fields null. The Media itself also goes in as "movie".
        String posterpath = media.getPosterPath();
        String videoname = media.getName();
        String videoUrl = media.getLink();
        Intent intent = new Intent(holder.outer.context, EasyPlexMainPlayer.class);
        intent.putExtra("tubi_media_key", MediaKeyBuilder.build(media.getId(), null, null, "streaming", videoname,videoUrl, posterpath,null,null, null, null,null, null, null, null,null,null, null));
        intent.putExtra("movie", media);
        holder.outer.context.startActivity(intent);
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
