/*
 * Supplies GenresViewModel instances built from a MediaViewModel provider.
 */
package com.drarorex.ui.viewmodels;

import app.repository.MediaViewModel;

import javax.inject.Provider;

public final class GenresViewModel_Factory implements Provider {
  public final Provider<MediaViewModel> provider;

  public GenresViewModel_Factory(Provider<MediaViewModel> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    GenresViewModel instance = new GenresViewModel(provider.get());
    return instance;
  }
}
