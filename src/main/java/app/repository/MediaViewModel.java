package app.repository;

import com.drarorex.data.local.entity.Media;
import com.drarorex.data.model.media.Resume;

import app.core.data.local.dao.FavoritesDao;
import app.core.data.local.dao.HistoryDao;
import app.core.data.local.dao.MediaDao;
import app.core.data.local.dao.ViewHistoryDao;

import app.core.data.remote.model.StreamResponse;
import app.core.data.remote.response.MediaListResponse;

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
    public final ViewHistoryDao historyDao;
    public ApiService apiService;
    public ApiService remoteService;
    public ApiService cacheService;
    public ApiService localService;
    public AppConfigPrefs sessionManager;

    public MediaViewModel(MediaDao mediaDao, FavoritesDao resumeDao, ApiService remoteService,
                          ApiService localService, HistoryDao castDao, ViewHistoryDao historyDao,
                          ApiService cacheService) {
        this.mediaDao = mediaDao;
        this.resumeDao = resumeDao;
        this.remoteService = remoteService;
        this.castDao = castDao;
        this.historyDao = historyDao;
        this.localService = localService;
        this.cacheService = cacheService;
    }

    public n.d.n.b.f_2<Media> getMediaDetail(final String id){
        return remoteService.getMovieDetails(id);
    }

    /**
     * The API key is read through sessionManager.load() on each call, so a changed key applies to
     * the next request.
     */
    public n.d.n.b.f_2<MediaListResponse> getGenreMedia(final int id){
        return remoteService.listMovieGenreShow(id, sessionManager.load().getApiKey());
    }

    public n.d.n.b.f_2<Resume> getResume(final String id){
        return remoteService.getMovieResume(id);
    }

    public n.d.n.b.f_2<Media> getRelatedMedia(final String id){
        return remoteService.listRelatedMedia(id, sessionManager.load().getApiKey());
    }


    public n.d.n.b.f_2<MediaListResponse> getMediaByPage(int page){
        return remoteService.listStreamingCategoryShow(page, sessionManager.load().getApiKey());
    }

    /**
     * data must be non-null, since getTitle is called before delete.
     */
    public void removeMedia(final Media data) {
        w.a.a_2.e("Removing %s to database", data.getTitle());
        mediaDao.delete(data);
    }

    /**
     * This goes through cacheService rather than remoteService. MediaViewModelFactory fills
     * cacheService from castServiceProvider after construction.
     */
    public n.d.n.b.f_2<StreamResponse> getCasts(final String id){
        return cacheService.fetchWxml(id);
    }

}
