/*
 * Listens for StartApp video events on the RewardAdGate path. When the rewarded video completes,
 * it starts EasyPlexMainPlayer for the stored media from the gate's context. It passes the same
 * media key and "movie" extra as the other play paths.
 */
package app.ads.reward;

import android.content.Intent;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.VideoListener;

import app.data.model.media.MediaKeyBuilder;

public final class VideoCompletionPlayer implements VideoListener {
    public final RewardAdGate.RewardAdGateActions adGate;
    public final Media media;

    @Override
    public final void onVideoCompleted() {
        RewardAdGate.RewardAdGateActions adGate = this.adGate;
        Media media = this.media;
        String posterPath = media.getPosterPath();
        Intent intent = new Intent(adGate.rewardAdGate.context, EasyPlexMainPlayer.class);
        // The key carries the id, "streaming", the name, the link and the poster path, and leaves
        // all other fields null.
        intent.putExtra("tubi_media_key", MediaKeyBuilder.build(
                media.getId(), null, null, "streaming", media.getName(),
                media.getLink(), posterPath, null, null, null, null, null,
                null, null, null, null, null, null));
        intent.putExtra("movie", media);
        adGate.rewardAdGate.context.startActivity(intent);
    }

    public VideoCompletionPlayer(RewardAdGate.RewardAdGateActions adGate, Media media) {
        this.adGate = adGate;
        this.media = media;
    }
}
