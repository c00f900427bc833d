/*
 * Handles the back button on the details screen by calling the activity's back handling and then
 * replacing the exit transition with the platform's slide-in-left and slide-out-right animations.
 */
package app.anime.details.listeners;

import android.view.View;

import com.drarorex.ui.animes.AnimeDetailsActivity;

public final class BackClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity anime;

    @Override
    public final void onClick(View view) {
        anime.onBackPressed();
        anime.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public BackClickListener(AnimeDetailsActivity animeDetailsActivity) {
        this.anime = animeDetailsActivity;
    }
}
