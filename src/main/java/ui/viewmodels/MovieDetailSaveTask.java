package ui.viewmodels;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.viewmodels.MovieDetailViewModel;

import n.d.n.e.a_2;

/**
 * Action that saves media through the repository's saveMedia rather than a DAO directly.
 */
public final class MovieDetailSaveTask implements a_2 {
  public final MovieDetailViewModel viewModel;

  public final Media media;

  public MovieDetailSaveTask(MovieDetailViewModel viewModel, Media media) {
    this.viewModel = viewModel;
    this.media = media;
  }

  @Override
  public final void run() {
    viewModel.repository.saveMedia(media);
  }
}
