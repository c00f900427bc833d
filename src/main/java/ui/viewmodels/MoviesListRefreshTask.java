package ui.viewmodels;

import com.drarorex.ui.viewmodels.MoviesListViewModel;

import n.d.n.e.a_2;

/**
 * Deletes every entry through the favorites DAO, not the media DAO.
 */
public final class MoviesListRefreshTask implements a_2 {
  public final MoviesListViewModel viewModel;

  public MoviesListRefreshTask(MoviesListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void run() {
    viewModel.repository.favoritesDao.deleteAll();
  }
}
