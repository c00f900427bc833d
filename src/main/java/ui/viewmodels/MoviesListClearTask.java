package ui.viewmodels;

import com.drarorex.ui.viewmodels.MoviesListViewModel;

import n.d.n.e.a_2;

/**
 * Clears the media DAO. Favorites are not touched by this task.
 */
public final class MoviesListClearTask implements a_2 {
  public final MoviesListViewModel viewModel;

  public MoviesListClearTask(MoviesListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void run() {
    viewModel.repository.mediaDao.clear();
  }
}
