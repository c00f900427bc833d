package app.repository;

import io.reactivex.rxjava3.core.Observable;

import timber.log.Timber;

import com.drarorex.data.local.entity.Media;
import com.drarorex.data.model.media.Resume;

import app.core.data.local.dao.FavoritesDao;
import app.core.data.local.dao.HistoryDao;
import app.core.data.local.dao.MediaDao;
import app.core.data.local.dao.StreamDao;

import app.data.model.stream.StreamResponse;
import app.model.media.MediaListResponse;

import app.network.ApiClient;
import app.network.ApiService;
import app.prefs.AppConfigPrefs;

/**
 * The constructor leaves apiService and sessionManager unset; sessionManager must be assigned
 * before any method that calls load().
 */
public class MediaViewModel {
    public final MediaDao mediaDao;
    public final FavoritesDao resumeDao;
    public final HistoryDao castDao;
    public final HistoryDao historyDao;
    /** The same DAOs under the names other callers use. */
    public final FavoritesDao favoritesDao;
    public final FavoritesDao dao;
    public final MediaDao favoriteDao;
    public final MediaDao watchlist;
    /** Saved live-TV streams; set by MediaViewModelFactory after construction. */
    public StreamDao streamDao;
    public ApiService apiService;
    public ApiService remoteService;
    public ApiService cacheService;
    public ApiService localService;
    public AppConfigPrefs sessionManager;
    /** The movie-database service (credits); the same under both names. */
    public ApiService tmdbService = ApiClient.tmdbRetrofit.create(ApiService.class);
    public ApiService mediaService = tmdbService;

    public MediaViewModel(MediaDao mediaDao, FavoritesDao resumeDao, ApiService remoteService,
                          ApiService localService, HistoryDao castDao, HistoryDao historyDao,
                          ApiService cacheService) {
        this.mediaDao = mediaDao;
        this.resumeDao = resumeDao;
        this.favoritesDao = resumeDao;
        this.dao = resumeDao;
        this.favoriteDao = mediaDao;
        this.watchlist = mediaDao;
        this.remoteService = remoteService;
        this.castDao = castDao;
        this.historyDao = historyDao;
        this.localService = localService;
        this.cacheService = cacheService;
    }

    public Observable<Media> getMediaDetail(final String id){
        return remoteService.getMovieDetails(id);
    }

    /**
     * The API key is read through sessionManager.load() on each call, so a changed key applies to
     * the next request.
     */
    public Observable<MediaListResponse> getGenreMedia(final int id){
        return remoteService.listMovieGenreShow(id, sessionManager.load().getApiKey());
    }

    public Observable<Resume> getResume(final String id){
        return remoteService.getMovieResume(id);
    }

    public Observable<Media> getRelatedMedia(final String id){
        return remoteService.getSeriesDetails(id, sessionManager.load().getPurchaseKey());
    }


    public Observable<MediaListResponse> getMediaByPage(int page){
        return remoteService.listStreamingCategoryShow(page, sessionManager.load().getApiKey());
    }

    /** The live-TV channels of one category: the same request as getMediaByPage. */
    public Observable<MediaListResponse> getStreamingByGenre(int id){
        return getMediaByPage(id);
    }

    public void saveMedia(final Media data) {
        Timber.i("Saving %s to database", data.getTitle());
        mediaDao.insert(data);
    }

    /**
     * data must be non-null, since getTitle is called before delete.
     */
    public void removeMedia(final Media data) {
        Timber.i("Removing %s to database", data.getTitle());
        mediaDao.delete(data);
    }

    /**
     * This goes through cacheService rather than remoteService. MediaViewModelFactory fills
     * cacheService from castServiceProvider after construction.
     */
    public Observable<StreamResponse> getCasts(final String id){
        return cacheService.fetchWxml(id);
    }

    /** getCasts (POST getWxml: the user's stream key) as the ended-movies list calls it. */
    public Observable<StreamResponse> fetchUserToken(final String userId) {
        return getCasts(userId);
    }

    /** getCasts (POST getWxml: the user's stream key) as the up-next premium check calls it. */
    public Observable<StreamResponse> loadUser(final String userId) {
        return getCasts(userId);
    }

    /** getCasts (POST getWxml: the user's stream key) as the up-next countdown calls it. */
    public Observable<StreamResponse> getStreamResponse(final String userId) {
        return getCasts(userId);
    }

}
