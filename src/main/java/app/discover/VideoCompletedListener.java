/*
 * A StartApp video listener that, once the rewarded video completes, opens the player activity for
 * the stored media. The intent carries the same "tubi_media_key" as MediaClickListener's direct
 * playback: built from id, name, link and poster with type "streaming". It also carries the media
 * under "movie", so both paths start playback the same way.
 */
package app.discover;

import android.content.Intent;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.VideoListener;

import app.data.model.media.MediaKeyBuilder;

import java.util.Objects;

public final class VideoCompletedListener implements VideoListener {
    public final RewardAdHandler outer;
    public final Media media;

    public VideoCompletedListener(RewardAdHandler outer, Media media) {
        this.outer = outer;
        this.media = media;
    }

    @Override
    public final void onVideoCompleted() {
        RewardAdHandler adHandler = this.outer;
        Media media = this.media;

        // Throws NullPointerException at once if no handler was given, before any intent is built.
        Objects.requireNonNull(adHandler);
        Intent i = new Intent(adHandler.activity, EasyPlexMainPlayer.class);
        i.putExtra("tubi_media_key", MediaKeyBuilder.build(
                media.getId(),
                null,
                null,
                "streaming",
                media.getName(),
                media.getLink(),
                media.getPosterPath(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
        ));
        i.putExtra("movie", media);
        adHandler.activity.startActivity(i);
    }
}
