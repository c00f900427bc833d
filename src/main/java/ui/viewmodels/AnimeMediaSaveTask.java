/*
 * RxJava action that passes its Media to insert on the mediaDao of the view model's repository.
 * The insert happens only when run is called.
 */
package ui.viewmodels;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.viewmodels.AnimeViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class AnimeMediaSaveTask implements Action {
  public final AnimeViewModel viewModel;

  public final Media media;

  public AnimeMediaSaveTask(AnimeViewModel viewModel, Media media) {
    this.viewModel = viewModel;
    this.media = media;
  }

  @Override
  public final void run() {
    viewModel.repository.mediaDao.insert(media);
  }
}
