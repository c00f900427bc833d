/*
 * Provider that assembles a new MediaViewModel on each get(). Seven provider values go to the
 * constructor, then four more fields are set directly. Some services set by the constructor are
 * replaced by those later writes, so the final wiring is whatever the post-construction
 * assignments leave.
 */
package app.repository;

import javax.inject.Provider;

import app.network.ApiService;
import app.prefs.AppConfigPrefs;

import app.core.data.local.dao.FavoritesDao;
import app.core.data.local.dao.HistoryDao;
import app.core.data.local.dao.MediaDao;

import com.drarorex.data.local.KumheiMoviesDatabase;

public final class MediaViewModelFactory implements Provider {
  public final Provider<MediaDao> mediaDaoProvider;

  public final Provider<FavoritesDao> genreDaoProvider;

  public final Provider<ApiService> apiServiceProvider;

  public final Provider<ApiService> remoteServiceProvider;

  public final Provider<HistoryDao> reviewDaoProvider;

  public final Provider<HistoryDao> historyDaoProvider;

  public final Provider<ApiService> apiServiceProvider2;

  public final Provider<ApiService> localServiceProvider;

  public final Provider<AppConfigPrefs> sessionManagerProvider;

  public final Provider<ApiService> cacheServiceProvider;

  public final Provider<ApiService> castServiceProvider;

  /** Set by the component after construction; gives the stream DAO. */
  public Provider<KumheiMoviesDatabase> databaseProvider;

  public MediaViewModelFactory(Provider<MediaDao> mediaDaoProvider,
      Provider<FavoritesDao> genreDaoProvider, Provider<ApiService> apiServiceProvider,
      Provider<ApiService> remoteServiceProvider, Provider<HistoryDao> reviewDaoProvider,
      Provider<HistoryDao> historyDaoProvider, Provider<ApiService> apiServiceProvider2,
      Provider<ApiService> localServiceProvider, Provider<AppConfigPrefs> sessionManagerProvider,
      Provider<ApiService> cacheServiceProvider, Provider<ApiService> castServiceProvider) {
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

  @Override
  public Object get() {
    // The mapping is positional: apiServiceProvider becomes remoteService, remoteServiceProvider
    // becomes localService, reviewDaoProvider becomes castDao and apiServiceProvider2 becomes
    // cacheService. Constructing MediaViewModel also creates its movie-database service from
    // ApiClient.tmdbRetrofit, which initializes ApiClient on first use.
    MediaViewModel instance = new MediaViewModel(mediaDaoProvider.get(), genreDaoProvider.get(), apiServiceProvider.get(), remoteServiceProvider.get(), reviewDaoProvider.get(), historyDaoProvider.get(), apiServiceProvider2.get());
    // This replaces the localService set by the constructor, so remoteServiceProvider's value does
    // not stay there.
    instance.localService = localServiceProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.apiService = cacheServiceProvider.get();
    // This likewise replaces cacheService, so getCasts and the methods that delegate to it call
    // castServiceProvider's service.
    instance.cacheService = castServiceProvider.get();
    // The constructor does not set databaseProvider; it must be assigned before get(), or this
    // line throws a NullPointerException.
    instance.streamDao = databaseProvider.get().streamDao();
    return instance;
  }
}
