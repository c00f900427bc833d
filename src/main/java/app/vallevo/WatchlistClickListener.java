/*
 * Toggles a series' watchlist state from its favorite icon. The icon is toggled first, and its
 * resulting activated state picks the branch. An activated icon shows an "Added" toast and saves
 * the media; otherwise a "Removed" toast is shown and the media is removed. Both branches wrap the
 * view model action in a Completable and hand it to ReportUtils.buildAndSend with the IO scheduler
 * and the view model's disposables.
 */
package app.vallevo;

import android.view.View;
import android.widget.Toast;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.vallevo.ValleVoActivity;
import com.drarorex.ui.viewmodels.SerieDetailViewModel;

import app.report.ReportUtils;
import ui.viewmodels.SerieDetailSaveTask;
import ui.viewmodels.RemoveFromWatchlistAction;

public final class WatchlistClickListener implements View.OnClickListener {
    public final Media media;
    public final ValleVoActivity activity;

    public WatchlistClickListener(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }


    public final void onClick(final View view) {
        ValleVoActivity host = this.activity;
        Media media = this.media;
        host.binding.favoriteIcon.toggle();
        // The state is read after toggle(), so the branch follows whatever state the toggle left,
        // not the state before the click.
        if (host.binding.favoriteIcon.isActivated()) {
            // The toast text is "Added: " followed by the name, so a name "X" shows "Added: X".
            Toast.makeText(host, ReportUtils.newStringBuilder("Added: ").append(media.getName()).toString(), Toast.LENGTH_SHORT).show();
            SerieDetailViewModel viewModel = host.viewModel;
            timber.log.Timber.i("Serie Added To Watchlist");
            io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.disposables;
            SerieDetailSaveTask action = new SerieDetailSaveTask(viewModel, media);
            // The action is subscribed into the view model's disposables, so its
            // subscription is held in that container.
            ReportUtils.buildAndSend(io.reactivex.rxjava3.core.Completable.fromAction(action), io.reactivex.rxjava3.schedulers.Schedulers.io(), disposables);
        } else {
            Toast.makeText(host, ReportUtils.newStringBuilder("Removed: ").append(media.getName()).toString(), Toast.LENGTH_SHORT).show();
            SerieDetailViewModel viewModel = host.viewModel;
            timber.log.Timber.i("Serie Removed From Watchlist");
            io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.disposables;
            // Removal mirrors the add branch, differing only in the action object and the
            // "Removed: " toast.
            RemoveFromWatchlistAction action = new RemoveFromWatchlistAction(viewModel, media);
            ReportUtils.buildAndSend(io.reactivex.rxjava3.core.Completable.fromAction(action), io.reactivex.rxjava3.schedulers.Schedulers.io(), disposables);
        }
    }
}
