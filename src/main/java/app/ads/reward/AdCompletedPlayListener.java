/*
 * Starts the player once a StartApp video ad reports completion, for the media captured when the
 * listener was built. It builds a media key from the id, the fixed type "streaming", the title,
 * the link and the poster path, with every other key field null. It also attaches the Media object
 * itself as the "movie" extra, and launches from the owning StreamHost's context.
 */
package app.ads.reward;

import android.content.Intent;

import app.data.model.media.MediaKeyBuilder;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.VideoListener;

public final class AdCompletedPlayListener implements VideoListener {

    public final StreamHost.RewardViewHolder outer;
    public final Media media;

    public AdCompletedPlayListener(StreamHost.RewardViewHolder rewardViewHolder, Media media) {
        this.outer = rewardViewHolder;
        this.media = media;
    }

    @Override
    public final void onVideoCompleted() {
        StreamHost.RewardViewHolder holder = this.outer;
        Media media = this.media;
        String title = media.getTitle();
        String posterPath = media.getPosterPath();
        String link = media.getLink();
        Intent intent = new Intent(holder.outer.context, EasyPlexMainPlayer.class);
        intent.putExtra("tubi_media_key",
                MediaKeyBuilder.build(media.getId(), null, null, "streaming", title, link, posterPath, null, null, null,
                null, null, null, null, null, null, null, null));
        intent.putExtra("movie", media);
        holder.outer.context.startActivity(intent);
    }
}
