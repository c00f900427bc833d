package app.vallevo;

import android.view.View;
import android.widget.Toast;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.vallevo.ValleVoActivity;
import com.drarorex.ui.viewmodels.SerieDetailViewModel;

import app.report.ReportUtils;
import ui.viewmodels.AddToWatchlistAction;
import ui.viewmodels.RemoveFromWatchlistAction;

/**
 * Toggles this series in the watchlist. Which action runs depends on the button's activated state,
 * read after the call below.
 */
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
        // Must stay before the isActivated() check, since the branch reads the state as it is
        // after this call.
        host.binding.favoriteButton.e();
        if (host.binding.favoriteButton.isActivated()) {
            Toast.makeText(host, ReportUtils.newStringBuilder("Added: ").append(media.getName()).toString(), Toast.LENGTH_SHORT).show();
            SerieDetailViewModel viewModel = host.viewModel;
            w.a.a_2.e("Serie Added To Watchlist");
            n.d.n.c.a_2 disposables = viewModel.compositeDisposable;
            AddToWatchlistAction action = new AddToWatchlistAction(viewModel, media);
            // The action is subscribed into the view model's compositeDisposable, so its
            // subscription is held in that container.
            ReportUtils.subscribeInto(new n.d.n.f.e.a.a_2(action), n.d.n.i.a_2.b, disposables);
        } else {
            Toast.makeText(host, ReportUtils.newStringBuilder("Removed: ").append(media.getName()).toString(), Toast.LENGTH_SHORT).show();
            SerieDetailViewModel viewModel = host.viewModel;
            w.a.a_2.e("Serie Removed From Watchlist");
            n.d.n.c.a_2 disposables = viewModel.compositeDisposable;
            RemoveFromWatchlistAction action = new RemoveFromWatchlistAction(viewModel, media);
            ReportUtils.subscribeInto(new n.d.n.f.e.a.a_2(action), n.d.n.i.a_2.b, disposables);
        }
    }
}
