/*
 * Toggles the favourite button and stores the result. If the button is activated after the toggle,
 * the Media is saved through AnimeMediaSaveTask; otherwise AnimeMediaRemoveTask removes it. Each
 * task runs as a Completable on the io scheduler and is tracked in the view model's disposables. A
 * short toast naming the title comes first.
 */
package app.anime.details.listeners;

import android.view.View;
import android.widget.Toast;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.animes.AnimeDetailsActivity;
import com.drarorex.ui.viewmodels.AnimeViewModel;

import ui.viewmodels.AnimeMediaRemoveTask;
import ui.viewmodels.AnimeMediaSaveTask;
import app.report.ReportUtils;

public final class WatchlistToggleClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity anime;
    public final Media media;

    @Override
    public final void onClick(View view) {
        anime.binding.favoriteButton.toggle();
        // The state is read right after toggle(), so it reflects the button's new state.
        if (anime.binding.favoriteButton.isActivated()) {
            // 0 is Toast.LENGTH_SHORT; for example, the text reads "Added: " followed by the
            // title's name.
            Toast.makeText(anime, ReportUtils.newBuilderFromString("Added: ").append(media.getName()).toString(), 0).show();
            AnimeViewModel viewModel = anime.viewModel;
            timber.log.Timber.i("Anime Added To Watchlist");
            ReportUtils.buildAndSend(io.reactivex.rxjava3.core.Completable.fromAction(new AnimeMediaSaveTask(viewModel, media)), io.reactivex.rxjava3.schedulers.Schedulers.io(), viewModel.disposables);
            return;
        }
        Toast.makeText(anime, ReportUtils.newBuilderFromString("Removed: ").append(media.getName()).toString(), 0).show();
        AnimeViewModel viewModel = anime.viewModel;
        timber.log.Timber.i("Anime Removed From Watchlist");
        ReportUtils.buildAndSend(io.reactivex.rxjava3.core.Completable.fromAction(new AnimeMediaRemoveTask(viewModel, media)), io.reactivex.rxjava3.schedulers.Schedulers.io(), viewModel.disposables);
    }

    public WatchlistToggleClickListener(AnimeDetailsActivity animeDetailsActivity, Media media) {
        this.anime = animeDetailsActivity;
        this.media = media;
    }
}
