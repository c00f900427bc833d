/*
 * RxJava consumer that stores each received value in a MutableLiveData with setValue, which
 * LiveData requires to run on the main thread.
 */
package ui.viewmodels;

import io.reactivex.rxjava3.functions.Consumer;

import androidx.lifecycle.MutableLiveData;

public final class FavoriteListSetter implements Consumer {
  public final MutableLiveData liveData;

  public FavoriteListSetter(MutableLiveData liveData) {
    this.liveData = liveData;
  }

  @Override
  public final void accept(Object mediaList) {
    liveData.setValue(mediaList);
  }
}
