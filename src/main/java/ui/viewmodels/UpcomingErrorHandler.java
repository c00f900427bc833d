/*
 * RxJava error consumer that prints the Throwable's stack trace to standard error and then logs
 * its message at info level through Timber, prefixed "In onError()".
 */
package ui.viewmodels;

import io.reactivex.rxjava3.functions.Consumer;

import com.drarorex.ui.viewmodels.UpcomingViewModel;

import timber.log.Timber;

public final class UpcomingErrorHandler implements Consumer {
  public final UpcomingViewModel viewModel;

  public UpcomingErrorHandler(UpcomingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
    Throwable error = (Throwable) o;
    error.printStackTrace();
    Timber.i("In onError()%s", error.getMessage());
  }
}
