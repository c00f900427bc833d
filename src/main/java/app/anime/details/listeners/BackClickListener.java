package app.anime.details.listeners;

import android.view.View;

import com.drarorex.ui.animes.AnimeDetailsActivity;

/**
 * Back button on the details screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity anime;

    @Override
    public final void onClick(View view) {
        // The back press runs first, then the follow-up call on the same activity.
        anime.onBackPressed();
        e.d0.a_2.e0(anime);
    }

    public BackClickListener(AnimeDetailsActivity animeDetailsActivity) {
        this.anime = animeDetailsActivity;
    }
}
