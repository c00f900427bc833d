package app.repository;

import app.network.ApiService;
import app.prefs.AppConfigPrefs;

import app.core.data.local.dao.FavoritesDao;
import app.core.data.local.dao.HistoryDao;
import app.core.data.local.dao.MediaDao;
import app.core.data.local.dao.ViewHistoryDao;

public final class MediaViewModelFactory implements o.a.a_2 {
  public final o.a.a_2<MediaDao> mediaDaoProvider;

  public final o.a.a_2<FavoritesDao> genreDaoProvider;

  public final o.a.a_2<ApiService> apiServiceProvider;

  public final o.a.a_2<ApiService> remoteServiceProvider;

  public final o.a.a_2<HistoryDao> reviewDaoProvider;

  public final o.a.a_2<ViewHistoryDao> historyDaoProvider;

  public final o.a.a_2<ApiService> apiServiceProvider2;

  public final o.a.a_2<ApiService> localServiceProvider;

  public final o.a.a_2<AppConfigPrefs> sessionManagerProvider;

  public final o.a.a_2<ApiService> cacheServiceProvider;

  public final o.a.a_2<ApiService> castServiceProvider;

  /**
   * The providers are positional, and several share a type, so swapping two ApiService providers
   * still compiles.
   */
  public MediaViewModelFactory(o.a.a_2<MediaDao> mediaDaoProvider,
      o.a.a_2<FavoritesDao> genreDaoProvider, o.a.a_2<ApiService> apiServiceProvider,
      o.a.a_2<ApiService> remoteServiceProvider, o.a.a_2<HistoryDao> reviewDaoProvider,
      o.a.a_2<ViewHistoryDao> historyDaoProvider, o.a.a_2<ApiService> apiServiceProvider2,
      o.a.a_2<ApiService> localServiceProvider, o.a.a_2<AppConfigPrefs> sessionManagerProvider,
      o.a.a_2<ApiService> cacheServiceProvider, o.a.a_2<ApiService> castServiceProvider) {
    this.mediaDaoProvider = mediaDaoProvider;
    this.genreDaoProvider = genreDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.reviewDaoProvider = reviewDaoProvider;
    this.historyDaoProvider = historyDaoProvider;
    this.apiServiceProvider2 = apiServiceProvider2;
    this.localServiceProvider = localServiceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.cacheServiceProvider = cacheServiceProvider;
    this.castServiceProvider = castServiceProvider;
  }

  /**
   * Constructor mapping: genreDao goes to resumeDao, apiServiceProvider to remoteService,
   * remoteServiceProvider to localService, and apiServiceProvider2 to cacheService. The lines
   * after it then overwrite localService and cacheService, so those constructor values do not
   * survive. apiService comes from cacheServiceProvider.
   */
  @Override
  public Object get() {
    MediaViewModel instance = new MediaViewModel(mediaDaoProvider.get(), genreDaoProvider.get(), apiServiceProvider.get(), remoteServiceProvider.get(), reviewDaoProvider.get(), historyDaoProvider.get(), apiServiceProvider2.get());
    instance.localService = localServiceProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.apiService = cacheServiceProvider.get();
    instance.cacheService = castServiceProvider.get();
    return instance;
  }
}
