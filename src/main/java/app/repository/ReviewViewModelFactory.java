/*
 * Provider that builds a new ReviewViewState on each get() from three API service providers.
 */
package app.repository;

import javax.inject.Provider;

import app.network.ApiService;

public final class ReviewViewModelFactory implements Provider {
  public final Provider<ApiService> serviceProvider;

  public final Provider<ApiService> secondaryServiceProvider;

  public final Provider<ApiService> tertiaryServiceProvider;

  public ReviewViewModelFactory(Provider<ApiService> serviceProvider,
      Provider<ApiService> secondaryServiceProvider,
      Provider<ApiService> tertiaryServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.secondaryServiceProvider = secondaryServiceProvider;
    this.tertiaryServiceProvider = tertiaryServiceProvider;
  }

  @Override
  public Object get() {
    ReviewViewState instance = new ReviewViewState(serviceProvider.get());
    // This replaces the constructor's service, so serviceProvider's value does not remain: service
    // ends as secondaryServiceProvider's value and secondaryService as tertiaryServiceProvider's.
    instance.service = secondaryServiceProvider.get();
    instance.secondaryService = tertiaryServiceProvider.get();
    return instance;
  }
}
