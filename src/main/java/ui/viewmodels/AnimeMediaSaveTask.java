package ui.viewmodels;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.viewmodels.AnimeViewModel;

import n.d.n.e.a_2;

/**
 * Action that inserts this media entry through the repository's media DAO when run.
 */
public final class AnimeMediaSaveTask implements a_2 {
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
