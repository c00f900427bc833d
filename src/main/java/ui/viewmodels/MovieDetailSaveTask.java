/*
 * RxJava action that, when run, hands its Media to the repository's saveMedia rather than calling
 * a DAO directly.
 */
package ui.viewmodels;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class MovieDetailSaveTask implements Action {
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
