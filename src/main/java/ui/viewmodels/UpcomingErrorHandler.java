package ui.viewmodels;

import com.drarorex.ui.viewmodels.UpcomingViewModel;

import w.a.a_2;

/**
 * Prints the full stack trace before logging the message, unlike the other error handlers here.
 */
public final class UpcomingErrorHandler implements n.d.n.e.c_2 {
  public final UpcomingViewModel viewModel;

  public UpcomingErrorHandler(UpcomingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
    Throwable error = (Throwable) o;
    error.printStackTrace();
    a_2.e("In onError()%s", error.getMessage());
  }
}
