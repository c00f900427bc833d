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
        // Runs after onBackPressed(), so the activity may already be finishing by then.
        e.d0.a_2.e0(activity);
    }
}
