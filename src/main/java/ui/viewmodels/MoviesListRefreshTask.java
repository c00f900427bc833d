/*
 * RxJava action that, when run, calls deleteAll on the favoritesDao of the movies list view
 * model's repository.
 */
package ui.viewmodels;

import com.drarorex.ui.viewmodels.MoviesListViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class MoviesListRefreshTask implements Action {
  public final MoviesListViewModel viewModel;

  public MoviesListRefreshTask(MoviesListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void run() {
    viewModel.repository.favoritesDao.deleteAll();
  }
}
