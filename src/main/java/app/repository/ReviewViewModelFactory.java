package app.repository;

import app.network.ApiService;

public final class ReviewViewModelFactory implements o.a.a_2 {
  public final o.a.a_2<ApiService> serviceProvider;

  public final o.a.a_2<ApiService> secondaryServiceProvider;

  public final o.a.a_2<ApiService> tertiaryServiceProvider;

  public ReviewViewModelFactory(o.a.a_2<ApiService> serviceProvider,
      o.a.a_2<ApiService> secondaryServiceProvider,
      o.a.a_2<ApiService> tertiaryServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.secondaryServiceProvider = secondaryServiceProvider;
    this.tertiaryServiceProvider = tertiaryServiceProvider;
  }

  /**
   * serviceProvider's value goes to the constructor and is then overwritten by
   * secondaryServiceProvider's. tertiaryServiceProvider fills secondaryService.
   */
  @Override
  public Object get() {
    ReviewViewState instance = new ReviewViewState(serviceProvider.get());
    instance.service = secondaryServiceProvider.get();
    instance.secondaryService = tertiaryServiceProvider.get();
    return instance;
  }
}
