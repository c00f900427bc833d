package app.anime.details.listeners;

import android.view.View;
import android.widget.Toast;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.animes.AnimeDetailsActivity;
import com.drarorex.ui.viewmodels.AnimeViewModel;

import ui.viewmodels.AnimeMediaRemoveTask;
import ui.viewmodels.AnimeMediaSaveTask;
import app.report.ReportUtils;

/**
 * Favorite button. It adds the media to the watchlist or removes it.
 */
public final class WatchlistToggleClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity anime;
    public final Media media;

    @Override
    public final void onClick(View view) {
        // The activated state is read after the e() call, and that state decides between saving
        // and removing.
        anime.binding.favoriteButton.e();
        if (anime.binding.favoriteButton.isActivated()) {
            Toast.makeText(anime, ReportUtils.newBuilderFromString("Added: ").append(media.getName()).toString(), 0).show();
            AnimeViewModel viewModel = anime.viewModel;
            w.a.a_2.e("Anime Added To Watchlist");
            // The save is subscribed and tracked in viewModel.disposables. The return skips the
            // removal path below.
            ReportUtils.subscribeAndAdd(new n.d.n.f.e.a.a_2(new AnimeMediaSaveTask(viewModel, media)), n.d.n.i.a_2.b, viewModel.disposables);
            return;
        }
        Toast.makeText(anime, ReportUtils.newBuilderFromString("Removed: ").append(media.getName()).toString(), 0).show();
        AnimeViewModel viewModel = anime.viewModel;
        w.a.a_2.e("Anime Removed From Watchlist");
        // The removal is tracked the same way as the save.
        ReportUtils.subscribeAndAdd(new n.d.n.f.e.a.a_2(new AnimeMediaRemoveTask(viewModel, media)), n.d.n.i.a_2.b, viewModel.disposables);
    }

    public WatchlistToggleClickListener(AnimeDetailsActivity animeDetailsActivity, Media media) {
        this.anime = animeDetailsActivity;
        this.media = media;
    }
}
