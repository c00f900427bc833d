package com.drarorex.ui.viewmodels;

import app.repository.MediaViewModel;

import javax.inject.Provider;

/**
 * Builds a StreamingDetailViewModel from the component's providers.
 */
public final class StreamingDetailViewModel_Factory implements Provider {
  public final Provider<MediaViewModel> provider;

  public StreamingDetailViewModel_Factory(Provider<MediaViewModel> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Builds a new instance on every call.
    StreamingDetailViewModel instance = new StreamingDetailViewModel(provider.get());
    return instance;
  }
}
