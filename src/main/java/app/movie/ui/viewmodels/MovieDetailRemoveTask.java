package app.movie.ui.viewmodels;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Action that removes this media from My List through the repository when run (the counterpart of
 * MovieDetailSaveTask).
 */
public final class MovieDetailRemoveTask implements Action {
    public final MovieDetailViewModel viewModel;
    public final Media media;

    public MovieDetailRemoveTask(MovieDetailViewModel viewModel, Media media) {
        this.viewModel = viewModel;
        this.media = media;
    }

    @Override
    public void run() {
        viewModel.repository.removeMedia(media);
    }
}
