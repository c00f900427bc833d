package app.core.data.local.dao;

import androidx.lifecycle.LiveData;

import com.drarorex.data.local.KumheiMoviesDatabase;
import com.drarorex.data.local.entity.History;
import com.drarorex.data.local.entity.Media;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

/**
 * My list (the media table): the titles the user saved, newest first.
 */
public class MediaDao {

    private final KumheiMoviesDatabase database;

    public MediaDao(KumheiMoviesDatabase database) {
        this.database = database;
    }

    public Flowable<List<Media>> getMyList() {
        return database.observeAll(KumheiMoviesDatabase.MEDIA, Media.class);
    }

    public void insert(Media media) {
        database.put(KumheiMoviesDatabase.MEDIA, media);
    }

    public void saveMedia(Media media) {
        insert(media);
    }

    public void delete(Media media) {
        database.remove(KumheiMoviesDatabase.MEDIA, media);
    }

    public void clear() {
        database.removeAll(KumheiMoviesDatabase.MEDIA);
    }

    /** Records a watched title in the history table. */
    public void addHistory(History history) {
        database.put(KumheiMoviesDatabase.HISTORY, history);
    }

    /** The saved title with this tmdb id, or null while it is not in my list. */
    public LiveData<Media> isFavorite(int tmdbId) {
        return database.observeByTmdbId(KumheiMoviesDatabase.MEDIA, String.valueOf(tmdbId), Media.class);
    }

    public LiveData<Media> getFavoriteById(int tmdbId) {
        return isFavorite(tmdbId);
    }

    public LiveData<Media> findFavoriteById(String tmdbId) {
        return database.observeByTmdbId(KumheiMoviesDatabase.MEDIA, tmdbId, Media.class);
    }

    /** Whether a title with this tmdb id is in my list (a direct query). */
    public boolean isInWatchList(int tmdbId) {
        return database.findByTmdbId(KumheiMoviesDatabase.MEDIA, String.valueOf(tmdbId), Media.class) != null;
    }
}
