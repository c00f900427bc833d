/*
 * Mirrors whether the shown title is stored locally. A non-null Media activates the favorite icon
 * and null deactivates it. Either way the icon is made visible.
 */
package app.moviedetails.listeners;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;

import androidx.lifecycle.Observer;

public final class MediaActivatedObserver implements Observer {
    public final MovieDetailsActivity activity;

    public MediaActivatedObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onChanged(Object obj) {
        MovieDetailsActivity activity = this.activity;
        Media media = (Media) obj;
        activity.binding.favoriteIcon.setActivated(media != null);
        activity.binding.favoriteIcon.setVisibility(0);
    }
}
