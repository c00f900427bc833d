/*
 * Adds or removes the shown title from the watchlist on each click. The favorite icon is toggled
 * first, and its new state picks the branch: an "Added:" toast with MovieDetailSaveTask, or a
 * "Removed:" toast with MovieDetailRemoveTask. Either task is wrapped in Completable.fromAction
 * and passed to ReportUtils.buildAndSend, with Schedulers.io() and the view model's
 * CompositeDisposable.
 */
package app.moviedetails.listeners;

import android.view.View;
import android.widget.Toast;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;
import com.drarorex.ui.viewmodels.MovieDetailViewModel;

import app.movie.ui.viewmodels.MovieDetailRemoveTask;
import ui.viewmodels.MovieDetailSaveTask;
import app.report.ReportUtils;

import java.util.Objects;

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
        // Toggling first means an icon that was inactive before the click takes the add branch.
        // The icon and toast change immediately, before the background task has run.
        activity.binding.favoriteIcon.toggle();
        if (activity.binding.favoriteIcon.isActivated()) {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity.getApplicationContext(), ReportUtils.newBuilderFromString("Added: ").append(media.getTitle()).toString(), 0).show();
            MovieDetailViewModel viewModel = activity.viewModel;
            Objects.requireNonNull(viewModel);
            timber.log.Timber.i("Movie Added To Watchlist");
            io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.disposables;
            MovieDetailSaveTask saveTask = new MovieDetailSaveTask(viewModel, media);
            // Completable.fromAction only wraps the task; nothing runs until that Completable is
            // subscribed.
            ReportUtils.buildAndSend(io.reactivex.rxjava3.core.Completable.fromAction(saveTask), io.reactivex.rxjava3.schedulers.Schedulers.io(), disposables);
        } else {
            Toast.makeText(activity.getApplicationContext(), ReportUtils.newBuilderFromString("Removed: ").append(media.getTitle()).toString(), 0).show();
            MovieDetailViewModel viewModel = activity.viewModel;
            Objects.requireNonNull(viewModel);
            timber.log.Timber.i("Movie Removed From Watchlist");
            io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.disposables;
            MovieDetailRemoveTask removeTask = new MovieDetailRemoveTask(viewModel, media);
            ReportUtils.buildAndSend(io.reactivex.rxjava3.core.Completable.fromAction(removeTask), io.reactivex.rxjava3.schedulers.Schedulers.io(), disposables);
        }
    }
}
