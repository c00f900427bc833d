package app.moviedetails.listeners;

import android.view.View;
import android.widget.Toast;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;
import com.drarorex.ui.viewmodels.MovieDetailViewModel;

import app.movie.ui.viewmodels.MovieDetailRemoveTask;
import ui.viewmodels.MovieDetailSaveTask;

import java.util.Objects;

/**
 * Toggles watchlist membership based on the favourite button's state.
 */
public final class WatchlistToggleListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;

    public final Media media;

    public WatchlistToggleListener(MovieDetailsActivity activity, Media mediaParam) {
        this.activity = activity;
        this.media = mediaParam;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity activity = this.activity;
        Media media = this.media;
        // The activated state is read right after this call, so the branch depends on it staying
        // first.
        activity.binding.favoriteButton.e();
        if (activity.binding.favoriteButton.isActivated()) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity.getApplicationContext(), h.b.a.a.a_2.I1("Added: ").append(media.getTitle()).toString(), 0).show();
            MovieDetailViewModel viewModel = activity.movieDetailViewModel;
            Objects.requireNonNull(viewModel);
            w.a.a_2.e("Movie Added To Watchlist");
            n.d.n.c.a_2 disposables = viewModel.compositeDisposable;
            MovieDetailSaveTask saveTask = new MovieDetailSaveTask(viewModel, media);
            // Both branches share one shape and differ only in toast text, log message and task
            // type, so a change to one usually belongs in both.
            h.b.a.a.a_2.x(new n.d.n.f.e.a.a_2(saveTask), n.d.n.i.a_2.b, disposables);
        } else {
            Toast.makeText(activity.getApplicationContext(), h.b.a.a.a_2.I1("Removed: ").append(media.getTitle()).toString(), 0).show();
            MovieDetailViewModel viewModel = activity.movieDetailViewModel;
            Objects.requireNonNull(viewModel);
            w.a.a_2.e("Movie Removed From Watchlist");
            n.d.n.c.a_2 disposables = viewModel.compositeDisposable;
            MovieDetailRemoveTask removeTask = new MovieDetailRemoveTask(viewModel, media);
            h.b.a.a.a_2.x(new n.d.n.f.e.a.a_2(removeTask), n.d.n.i.a_2.b, disposables);
        }
    }
}
