package app.vallevo;

import android.view.View;

import androidx.lifecycle.Observer;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.vallevo.ValleVoActivity;

/**
 * Mirrors the favorite lookup on the button. It is activated when a row exists for the series id
 * and deactivated otherwise.
 */
public final class FavoriteObserver implements Observer {

    /**
     * The Activity.
     */
    public final ValleVoActivity activity;

    /**
     * Instantiates a new Favorite observer.
     *
     * @param activity the activity
     */
    public FavoriteObserver(ValleVoActivity activity) {
        this.activity = activity;
    }


    /**
     * On changed.
     *
     * @param obj the obj
     */
    @Override
    public final void onChanged(Object obj) {
        ValleVoActivity activity = this.activity;
        Media mediaEntity = (Media) obj;
        activity.binding.favoriteIcon.setActivated(mediaEntity != null);
        // The button becomes visible only after the lookup has answered.
        activity.binding.favoriteIcon.setVisibility(View.VISIBLE);
    }

}
