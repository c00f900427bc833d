/*
 * Reacts to scrolling of the details app bar. verticalOffset is 0 when the bar is fully expanded
 * and reaches minus getTotalScrollRange() when it is fully collapsed, so the sum is zero only at
 * full collapse (for example, a range of 300 with an offset of -300). Only in that state are the
 * toolbar and season spinner shown and the title set. At any other offset the title is cleared and
 * both views are hidden.
 */
package app.anime.details.listeners;

import android.graphics.Color;

import com.google.android.material.appbar.AppBarLayout;
import com.drarorex.ui.animes.AnimeDetailsActivity;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final AnimeDetailsActivity anime;
    public final String animeTitle;

    @Override
    public final void onOffsetChanged(AppBarLayout view, int verticalOffset) {
        // Fully collapsed app bar
        if (view.getTotalScrollRange() + verticalOffset == 0) {
            // With a null title, the title is set to empty and the scrim colour is left as it was.
            if (animeTitle != null) {
                anime.binding.collapsingToolbar.setTitle(animeTitle);
                anime.binding.collapsingToolbar.setContentScrimColor(Color.parseColor("#E6070707"));
            } else {
                anime.binding.collapsingToolbar.setTitle("");
            }
            // 0 is View.VISIBLE.
            anime.binding.toolbar.setVisibility(0);
            anime.binding.planetsSpinner.setVisibility(0);
            return;
        }
        anime.binding.collapsingToolbar.setTitle("");
        // 4 is View.INVISIBLE, so the toolbar keeps its space; 8 is View.GONE, so the spinner
        // gives up its space in the layout.
        anime.binding.toolbar.setVisibility(4);
        anime.binding.planetsSpinner.setVisibility(8);
    }

    public AppBarOffsetListener(AnimeDetailsActivity animeDetailsActivity, String str) {
        this.anime = animeDetailsActivity;
        this.animeTitle = str;
    }
}
