/*
 * Provider that builds a new MediaViewState on each get() from an API service and token prefs,
 * then swaps in a second service.
 */
package app.repository;

import javax.inject.Provider;

import app.network.ApiService;
import app.prefs.TokenPrefs;

public final class MediaViewStateFactory implements Provider {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<TokenPrefs> preferencesProvider;

  public final Provider<ApiService> cacheApiServiceProvider;

  public final Provider<TokenPrefs> cacheSessionProvider;

  public MediaViewStateFactory(Provider<ApiService> apiServiceProvider,
      Provider<TokenPrefs> preferencesProvider, Provider<ApiService> cacheApiServiceProvider,
      Provider<TokenPrefs> cacheSessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.cacheApiServiceProvider = cacheApiServiceProvider;
    this.cacheSessionProvider = cacheSessionProvider;
  }

  @Override
  public Object get() {
    MediaViewState instance = new MediaViewState(apiServiceProvider.get(), preferencesProvider.get());
    // This overwrites the service given to the constructor, so the state ends with
    // cacheApiServiceProvider's value. authApiService is not set here and stays null.
    instance.apiService = cacheApiServiceProvider.get();
    // the value is fetched but not kept
    cacheSessionProvider.get();
    return instance;
  }
}
