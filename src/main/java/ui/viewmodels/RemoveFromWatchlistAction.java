package ui.viewmodels;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Action that removes this series from My List through the repository when run (the counterpart
 * of SerieDetailSaveTask).
 */
public final class RemoveFromWatchlistAction implements Action {
    public final SerieDetailViewModel viewModel;
    public final Media media;

    public RemoveFromWatchlistAction(SerieDetailViewModel viewModel, Media media) {
        this.viewModel = viewModel;
        this.media = media;
    }

    @Override
    public void run() {
        viewModel.repository.removeMedia(media);
    }
}
