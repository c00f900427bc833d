package ui.viewmodels;

import e.r.b0;

/**
 * Passes each emitted media list to the held live data.
 */
public final class MediaListSetter implements n.d.n.e.c_2 {
  public final b0 liveData;

  public MediaListSetter(b0 liveData) {
    this.liveData = liveData;
  }

  @Override
  public final void accept(Object mediaList) {
    liveData.j(mediaList);
  }
}
