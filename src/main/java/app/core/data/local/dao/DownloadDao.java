/*
 * Wraps the database given at construction and deletes a download by passing it to the database's
 * removal on the download table.
 */
package app.core.data.local.dao;

import com.drarorex.data.local.KumheiMoviesDatabase;
import com.drarorex.data.local.entity.Download;

/**
 * Downloaded titles (the download table).
 */
public class DownloadDao {

    private final KumheiMoviesDatabase database;

    public DownloadDao(KumheiMoviesDatabase database) {
        this.database = database;
    }

    public void delete(Download download) {
        database.remove(KumheiMoviesDatabase.DOWNLOAD, download);
    }
}
