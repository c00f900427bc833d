/*
 * Passes the trailer button tap to the activity's initialize() method.
 */
package app.anime.details.listeners;

import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.animes.AnimeDetailsActivity;

public final class WatchClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity anime;
    public final Media media;

    @Override
    public final void onClick(View view) {
        media.getPreviewPath();
        media.getBackdropPath();
        anime.initialize();
    }

    public WatchClickListener(AnimeDetailsActivity animeDetailsActivity, Media media) {
        this.anime = animeDetailsActivity;
        this.media = media;
    }
}
