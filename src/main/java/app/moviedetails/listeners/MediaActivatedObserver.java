package app.moviedetails.listeners;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;

import e.r.c0;

public final class MediaActivatedObserver implements c0 {
    public final MovieDetailsActivity activity;

    public MediaActivatedObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onChanged(Object obj) {
        MovieDetailsActivity activity = this.activity;
        Media media = (Media) obj;
        // Any non-null emitted media activates the favourite button and null clears it; the button
        // is made visible either way.
        activity.binding.favoriteButton.setActivated(media != null);
        activity.binding.favoriteButton.setVisibility(0);
    }
}
