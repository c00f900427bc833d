/*
 * RxJava error consumer for the series detail view model that logs the Throwable's message at info
 * level through Timber, prefixed "In onError()".
 */
package ui.viewmodels;

import io.reactivex.rxjava3.functions.Consumer;

import com.drarorex.ui.viewmodels.SerieDetailViewModel;

import timber.log.Timber;

public final class SerieDetailErrorHandler implements Consumer {
  public final SerieDetailViewModel viewModel;

  public SerieDetailErrorHandler(SerieDetailViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void accept(Object o) {
    Throwable error = (Throwable) o;
    Timber.i("In onError()%s", error.getMessage());
  }
}
