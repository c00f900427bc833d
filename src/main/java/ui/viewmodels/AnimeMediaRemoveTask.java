package ui.viewmodels;

import app.repository.MediaRepository;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.viewmodels.AnimeViewModel;

import n.d.n.e.a_2;

/**
 * Action that logs the media title, then deletes that entry through the media DAO.
 */
public final class AnimeMediaRemoveTask implements a_2 {
  public final AnimeViewModel viewModel;

  public final Media media;

  public AnimeMediaRemoveTask(AnimeViewModel viewModel, Media media) {
    this.viewModel = viewModel;
    this.media = media;
  }

  @Override
  public final void run() {
    MediaRepository repository = viewModel.repository;
    w.a.a_2.e("Removing %s to database", media.getTitle());
    repository.mediaDao.delete(media);
  }
}
