/*
 * Supplies AnimeViewModel instances built from a MediaRepository provider.
 */
package com.drarorex.ui.viewmodels;

import app.repository.MediaRepository;

import javax.inject.Provider;

public final class AnimeViewModel_Factory implements Provider {
  public final Provider<MediaRepository> provider;

  public AnimeViewModel_Factory(Provider<MediaRepository> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    AnimeViewModel instance = new AnimeViewModel(provider.get());
    return instance;
  }
}
