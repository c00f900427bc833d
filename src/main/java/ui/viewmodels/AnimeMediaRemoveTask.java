/*
 * RxJava action that, when run, logs the media title and then passes the Media to delete on the
 * mediaDao of the view model's repository.
 */
package ui.viewmodels;

import timber.log.Timber;

import app.repository.MediaRepository;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.viewmodels.AnimeViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class AnimeMediaRemoveTask implements Action {
  public final AnimeViewModel viewModel;

  public final Media media;

  public AnimeMediaRemoveTask(AnimeViewModel viewModel, Media media) {
    this.viewModel = viewModel;
    this.media = media;
  }

  @Override
  public final void run() {
    MediaRepository repository = viewModel.repository;
    Timber.i("Removing %s to database", media.getTitle());
    repository.mediaDao.delete(media);
  }
}
