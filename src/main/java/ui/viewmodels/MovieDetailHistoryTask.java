/*
 * RxJava action that, when run, passes one History entry to addHistory on the mediaDao of the
 * movie detail view model's repository.
 */
package ui.viewmodels;

import com.drarorex.data.local.entity.History;
import com.drarorex.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class MovieDetailHistoryTask implements Action {
  public final MovieDetailViewModel viewModel;

  public final History history;

  public MovieDetailHistoryTask(MovieDetailViewModel viewModel, History history) {
    this.viewModel = viewModel;
    this.history = history;
  }

  @Override
  public final void run() {
    viewModel.repository.mediaDao.addHistory(history);
  }
}
