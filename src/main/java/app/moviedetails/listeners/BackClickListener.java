/*
 * Handles the back button on the details screen by running the activity's back handling, then
 * requesting the slide-in-left and slide-out-right transition.
 */
package app.moviedetails.listeners;

import android.view.View;

import com.drarorex.ui.moviedetails.MovieDetailsActivity;

public final class BackClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;

    public BackClickListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        MovieDetailsActivity activity = this.activity;
        activity.onBackPressed();
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
