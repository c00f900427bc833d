package ui.viewmodels;

import com.drarorex.ui.viewmodels.MovieDetailViewModel;

import w.a.a_2;

/**
 * Logs the message and the cause as two separate lines. Either may print as null.
 */
public final class MovieDetailErrorHandler implements n.d.n.e.c_2 {
  public final MovieDetailViewModel viewModel;

  public MovieDetailErrorHandler(MovieDetailViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
    Throwable error = (Throwable) o;
    a_2.e("In onError()%s", error.getMessage());
    a_2.e("In onError()%s", error.getCause());
  }
}
