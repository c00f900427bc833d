package app.repository;

import app.network.ApiService;
import app.prefs.TokenPrefs;

public final class MediaViewStateFactory implements o.a.a_2 {
  public final o.a.a_2<ApiService> apiServiceProvider;

  public final o.a.a_2<TokenPrefs> preferencesProvider;

  public final o.a.a_2<ApiService> cacheApiServiceProvider;

  public final o.a.a_2<TokenPrefs> cacheSessionProvider;

  public MediaViewStateFactory(o.a.a_2<ApiService> apiServiceProvider,
      o.a.a_2<TokenPrefs> preferencesProvider, o.a.a_2<ApiService> cacheApiServiceProvider,
      o.a.a_2<TokenPrefs> cacheSessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.cacheApiServiceProvider = cacheApiServiceProvider;
    this.cacheSessionProvider = cacheSessionProvider;
  }

  /**
   * The service given to the constructor is replaced at once by cacheApiServiceProvider's, so that
   * one is what the instance keeps. apiServiceProvider and preferencesProvider are still called on
   * every get().
   */
  @Override
  public Object get() {
    MediaViewState instance = new MediaViewState(apiServiceProvider.get(), preferencesProvider.get());
    instance.apiService = cacheApiServiceProvider.get();
    // the value is fetched but not kept
    cacheSessionProvider.get();
    return instance;
  }
}
