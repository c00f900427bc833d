package app.core.data.local.dao;

import com.drarorex.data.local.KumheiMoviesDatabase;
import com.drarorex.data.local.entity.Download;
import com.drarorex.data.local.entity.Media;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

/**
 * Favourites (the my-list table) and, as the view models' resumeDao, the downloads table.
 */
public class FavoritesDao {

    private final KumheiMoviesDatabase database;

    public FavoritesDao(KumheiMoviesDatabase database) {
        this.database = database;
    }

    public void insert(Media media) {
        database.put(KumheiMoviesDatabase.MEDIA, media);
    }

    /** Empties my list. */
    public void deleteAll() {
        database.removeAll(KumheiMoviesDatabase.MEDIA);
    }

    public Flowable<List<Download>> getDownloads() {
        return database.observeAll(KumheiMoviesDatabase.DOWNLOAD, Download.class);
    }

    /** Records a download (the download table). */
    public void insert(Download download) {
        database.put(KumheiMoviesDatabase.DOWNLOAD, download);
    }

    public void delete(Download download) {
        database.remove(KumheiMoviesDatabase.DOWNLOAD, download);
    }
}
