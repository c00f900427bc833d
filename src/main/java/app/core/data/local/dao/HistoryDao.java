/*
 * Reads and writes watch history through the database given at construction, always on its history
 * table.
 */
package app.core.data.local.dao;

import com.drarorex.data.local.KumheiMoviesDatabase;
import com.drarorex.data.local.entity.History;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

/**
 * Watch history (continue watching), newest first.
 */
public class HistoryDao {

    private final KumheiMoviesDatabase database;

    public HistoryDao(KumheiMoviesDatabase database) {
        this.database = database;
    }

    /**
     * The list comes as a Flowable from the database's observeAll on the history table.
     */
    public Flowable<List<History>> getHistory() {
        return database.observeAll(KumheiMoviesDatabase.HISTORY, History.class);
    }

    public void insert(History history) {
        database.put(KumheiMoviesDatabase.HISTORY, history);
    }

    /**
     * Delegates to insert, so both names write the same history row.
     */
    public void insertHistory(History history) {
        insert(history);
    }

    public void clear() {
        database.removeAll(KumheiMoviesDatabase.HISTORY);
    }
}
