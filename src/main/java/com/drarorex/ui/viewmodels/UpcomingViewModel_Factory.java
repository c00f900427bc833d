/*
 * Makes an UpcomingViewModel from a media repository and an API service, each taken from its own
 * provider.
 */
package com.drarorex.ui.viewmodels;

import app.network.ApiService;
import app.repository.MediaViewModel;

import javax.inject.Provider;

/**
 * Builds a UpcomingViewModel from the component's providers.
 */
public final class UpcomingViewModel_Factory implements Provider {
  public final Provider<MediaViewModel> provider;

  public final Provider<ApiService> apiServiceProvider;

  public UpcomingViewModel_Factory(Provider<MediaViewModel> provider,
      Provider<ApiService> apiServiceProvider) {
    this.provider = provider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Both providers are asked on each call, so whether the two parts are shared depends on how the
   * component binds them.
   */
  @Override
  public Object get() {
    // Builds a new instance on every call.
    UpcomingViewModel instance = new UpcomingViewModel(provider.get(), apiServiceProvider.get());
    return instance;
  }
}
