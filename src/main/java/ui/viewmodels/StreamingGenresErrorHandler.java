package ui.viewmodels;

import com.drarorex.ui.viewmodels.StreamingGenresViewModel;

import w.a.a_2;

/**
 * Error consumer that only logs the throwable's message. Nothing is shown to the user.
 */
public final class StreamingGenresErrorHandler implements n.d.n.e.c_2 {
  public final StreamingGenresViewModel viewModel;

  public StreamingGenresErrorHandler(StreamingGenresViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
    Throwable error = (Throwable) o;
    a_2.e("In onError()%s", error.getMessage());
  }
}
