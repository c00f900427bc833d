/*
 * Writes and removes saved streams through the database passed in: insert stores a Stream under
 * the STREAM key and delete removes that same Stream from it.
 */
package app.core.data.local.dao;

import com.drarorex.data.local.KumheiMoviesDatabase;
import com.drarorex.data.local.entity.Stream;

/**
 * Saved live-TV streams (the stream table).
 */
public class StreamDao {

    private final KumheiMoviesDatabase database;

    public StreamDao(KumheiMoviesDatabase database) {
        this.database = database;
    }

    public void insert(Stream stream) {
        database.put(KumheiMoviesDatabase.STREAM, stream);
    }

    public void delete(Stream stream) {
        database.remove(KumheiMoviesDatabase.STREAM, stream);
    }
}
