/*
 * Supplies MovieDetailViewModel instances built from a MediaViewModel provider.
 */
package com.drarorex.ui.viewmodels;

import app.repository.MediaViewModel;

import javax.inject.Provider;

public final class MovieDetailViewModel_Factory implements Provider {
  public final Provider<MediaViewModel> provider;

  public MovieDetailViewModel_Factory(Provider<MediaViewModel> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    MovieDetailViewModel instance = new MovieDetailViewModel(provider.get());
    return instance;
  }
}
