/*
 * Observes the favourite lookup for the shown title. A non-null Media activates the favourite
 * button and null deactivates it. In either case the button is then made visible (0 is
 * View.VISIBLE).
 */
package app.anime.details.listeners;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.animes.AnimeDetailsActivity;

public final class FavoriteStateObserver implements androidx.lifecycle.Observer {
    public final AnimeDetailsActivity anime;

    @Override
    public final void onChanged(Object t) {
        Media media = (Media) t;
        boolean isFavorite;
        if (media != null) {
            isFavorite = true;
        } else {
            isFavorite = false;
        }
        this.anime.binding.favoriteButton.setActivated(isFavorite);
        this.anime.binding.favoriteButton.setVisibility(0);
    }

    public FavoriteStateObserver(AnimeDetailsActivity animeDetailsActivity) {
        this.anime = animeDetailsActivity;
    }
}
