package ui.viewmodels;

import com.drarorex.ui.viewmodels.MoviesListViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Clears the watch history (castDao, which feeds histories). My list is not touched by this task.
 */
public final class MoviesListClearTask implements Action {
  public final MoviesListViewModel viewModel;

  public MoviesListClearTask(MoviesListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void run() {
    viewModel.repository.castDao.clear();
  }
}
