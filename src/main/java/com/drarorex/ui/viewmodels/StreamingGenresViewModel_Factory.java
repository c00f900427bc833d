package com.drarorex.ui.viewmodels;

import app.repository.MediaViewModel;

import javax.inject.Provider;

/**
 * Builds a StreamingGenresViewModel from the component's providers.
 */
public final class StreamingGenresViewModel_Factory implements Provider {
  public final Provider<MediaViewModel> provider;

  public StreamingGenresViewModel_Factory(Provider<MediaViewModel> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Builds a new instance on every call.
    StreamingGenresViewModel instance = new StreamingGenresViewModel(provider.get());
    return instance;
  }
}
