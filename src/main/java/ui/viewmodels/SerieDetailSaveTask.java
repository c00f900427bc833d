/*
 * RxJava action that, when run, hands its Media to saveMedia on the series detail view model's
 * repository.
 */
package ui.viewmodels;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class SerieDetailSaveTask implements Action {
  public final SerieDetailViewModel viewModel;

  public final Media media;

  public SerieDetailSaveTask(SerieDetailViewModel viewModel, Media media) {
    this.viewModel = viewModel;
    this.media = media;
  }

  @Override
  public final void run() {
    viewModel.repository.saveMedia(media);
  }
}
