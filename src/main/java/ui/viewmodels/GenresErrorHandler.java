/*
 * RxJava error consumer for the genres view model that logs the Throwable's message at info level
 * through Timber, prefixed "In onError()".
 */
package ui.viewmodels;

import io.reactivex.rxjava3.functions.Consumer;

import com.drarorex.ui.viewmodels.GenresViewModel;

import timber.log.Timber;

public final class GenresErrorHandler implements Consumer {
  public final GenresViewModel viewModel;

  public GenresErrorHandler(GenresViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
    Throwable error = (Throwable) o;
    Timber.i("In onError()%s", error.getMessage());
  }
}
