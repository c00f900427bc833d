/*
 * Provider that builds a new MediaRepository on every get(), passing the API service and media DAO
 * providers' values to the constructor, then filling in the config prefs.
 */
package app.repository;

import javax.inject.Provider;

import app.core.data.local.dao.MediaDao;
import app.network.ApiService;
import app.prefs.AppConfigPrefs;

public final class MediaRepositoryFactory implements Provider {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<MediaDao> mediaDaoProvider;

  public final Provider<AppConfigPrefs> sessionManagerProvider;

  public MediaRepositoryFactory(Provider<ApiService> apiServiceProvider,
      Provider<MediaDao> mediaDaoProvider,
      Provider<AppConfigPrefs> sessionManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mediaDaoProvider = mediaDaoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Object get() {
    MediaRepository instance = new MediaRepository(apiServiceProvider.get(), mediaDaoProvider.get());
    // This is assigned after construction because the constructor takes no prefs, and getMedia
    // needs it before its first call.
    instance.sessionManager = sessionManagerProvider.get();
    return instance;
  }
}
