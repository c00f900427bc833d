/*
 * Fetches one media item by id from the API, adding the API key loaded from the config prefs.
 */
package app.repository;

import io.reactivex.rxjava3.core.Observable;

import app.core.data.local.dao.MediaDao;
import app.network.ApiService;
import app.prefs.AppConfigPrefs;

import com.drarorex.data.local.entity.Media;

public class MediaRepository {
    public final MediaDao mediaDao;
    public ApiService apiService;
    public AppConfigPrefs sessionManager;

    public MediaRepository(ApiService apiService, MediaDao mediaDao) {
        this.apiService = apiService;
        this.mediaDao = mediaDao;
    }

    public Observable<Media> getMedia(final String id) {
        // The constructor does not set sessionManager; MediaRepositoryFactory assigns it, and
        // calling this before that throws a NullPointerException.
        return apiService.getAnimeDetails(id, sessionManager.load().getApiKey());
    }
}
