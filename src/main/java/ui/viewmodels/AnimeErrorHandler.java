package ui.viewmodels;

import com.drarorex.ui.viewmodels.AnimeViewModel;

import w.a.a_2;

/**
 * Error consumer that only logs the throwable's message. Nothing reaches the user.
 */
public final class AnimeErrorHandler implements n.d.n.e.c_2 {
  public final AnimeViewModel viewModel;

  public AnimeErrorHandler(AnimeViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
    Throwable error = (Throwable) o;
    a_2.e("In onError()%s", error.getMessage());
  }
}
