/*
 * Starts the player once a StartApp video ad reports completion, for the media captured when the
 * listener was built. It builds a media key from the id, the fixed type "streaming", the title,
 * the link and the poster path, with every other key field null. It also attaches the Media itself
 * as the "movie" extra, and launches from the StreamAdapter's context.
 */
package app.ads.reward;

import android.content.Intent;

import app.data.model.media.MediaKeyBuilder;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.VideoListener;

public final class StreamingPlayVideoListener implements VideoListener {

    public final StreamAdapter.StreamViewHolder outer;
    public final Media media;

    public StreamingPlayVideoListener(StreamAdapter.StreamViewHolder streamViewHolder, Media media) {
        this.outer = streamViewHolder;
        this.media = media;
    }

    @Override
    public final void onVideoCompleted() {
        StreamAdapter.StreamViewHolder holder = this.outer;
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
