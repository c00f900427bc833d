/*
 * RxJava error consumer that logs the Throwable's message and then its cause as two info-level
 * Timber lines. A missing cause is formatted as "null".
 */
package ui.viewmodels;

import io.reactivex.rxjava3.functions.Consumer;

import com.drarorex.ui.viewmodels.MovieDetailViewModel;

import timber.log.Timber;

public final class MovieDetailErrorHandler implements Consumer {
  public final MovieDetailViewModel viewModel;

  public MovieDetailErrorHandler(MovieDetailViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
    Throwable error = (Throwable) o;
    Timber.i("In onError()%s", error.getMessage());
    Timber.i("In onError()%s", error.getCause());
  }
}
