package app.repository;

import app.core.data.local.dao.MediaDao;
import app.network.ApiService;
import app.prefs.AppConfigPrefs;

public final class MediaRepositoryFactory implements o.a.a_2 {
  public final o.a.a_2<ApiService> apiServiceProvider;

  public final o.a.a_2<MediaDao> mediaDaoProvider;

  public final o.a.a_2<AppConfigPrefs> sessionManagerProvider;

  public MediaRepositoryFactory(o.a.a_2<ApiService> apiServiceProvider,
      o.a.a_2<MediaDao> mediaDaoProvider,
      o.a.a_2<AppConfigPrefs> sessionManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mediaDaoProvider = mediaDaoProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Each call builds a new MediaRepository. sessionManager is assigned after construction because
   * the constructor takes only the service and the DAO.
   */
  @Override
  public Object get() {
    MediaRepository instance = new MediaRepository(apiServiceProvider.get(), mediaDaoProvider.get());
    instance.sessionManager = sessionManagerProvider.get();
    return instance;
  }
}
