package ui.viewmodels;

import com.drarorex.ui.viewmodels.LoginViewModel;

import w.a.a_2;

/**
 * Error consumer that only logs the throwable's message. Nothing reaches the user.
 */
public final class LoginErrorHandler implements n.d.n.e.c_2 {
  public final LoginViewModel viewModel;

  public LoginErrorHandler(LoginViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
    Throwable error = (Throwable) o;
    a_2.e("In onError()%s", error.getMessage());
  }
}
