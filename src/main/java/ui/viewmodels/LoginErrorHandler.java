/*
 * RxJava error consumer for the login view model that logs the Throwable's message at info level
 * through Timber, prefixed "In onError()".
 */
package ui.viewmodels;

import io.reactivex.rxjava3.functions.Consumer;

import com.drarorex.ui.viewmodels.LoginViewModel;

import timber.log.Timber;

public final class LoginErrorHandler implements Consumer {
  public final LoginViewModel viewModel;

  public LoginErrorHandler(LoginViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
    Throwable error = (Throwable) o;
    Timber.i("In onError()%s", error.getMessage());
  }
}
