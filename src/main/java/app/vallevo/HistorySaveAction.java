/*
 * Writes the adapter's current history entry to the local history table when run. The entry is
 * read from adapter.history at run time, so it is whatever playEpisode last stored there before
 * scheduling this action.
 */
package app.vallevo;

import com.drarorex.data.local.entity.History;

import app.repository.MediaViewModel;

public final class HistorySaveAction implements io.reactivex.rxjava3.functions.Action {

    /**
     * The Adapter.
     */
    public final SeasonsAdapter adapter;

    /**
     * Instantiates a new History save action.
     *
     * @param adapter the adapter
     */
    public HistorySaveAction(final SeasonsAdapter adapter) {
        this.adapter = adapter;
    }


    /**
     * Run.
     */
    @Override
    public final void run() {
        SeasonsAdapter adapter = this.adapter;
        MediaViewModel repository = adapter.repository;
        History history = adapter.history;
        repository.historyDao.insertHistory(history);
    }

}
