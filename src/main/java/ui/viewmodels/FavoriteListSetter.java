package ui.viewmodels;

import e.r.b0;

/**
 * Passes each emitted favorites list to the held live data.
 */
public final class FavoriteListSetter implements n.d.n.e.c_2 {
  public final b0 liveData;

  public FavoriteListSetter(b0 liveData) {
    this.liveData = liveData;
  }

  @Override
  public final void accept(Object mediaList) {
    liveData.j(mediaList);
  }
}
