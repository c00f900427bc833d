package ui.viewmodels;

import com.drarorex.ui.viewmodels.SerieDetailViewModel;

import w.a.a_2;

/**
 * Error consumer that only logs the throwable's message. Nothing is shown to the user.
 */
public final class SerieDetailErrorHandler implements n.d.n.e.c_2 {
  public final SerieDetailViewModel viewModel;

  public SerieDetailErrorHandler(SerieDetailViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
    Throwable error = (Throwable) o;
    a_2.e("In onError()%s", error.getMessage());
  }
}
