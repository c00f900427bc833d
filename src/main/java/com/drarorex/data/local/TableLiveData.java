package com.drarorex.data.local;

import androidx.lifecycle.LiveData;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;

/**
 * A LiveData over one query of a table: runs it on an io thread while observed, and again after
 * each write to the table. The value may be null (no row).
 */
public class TableLiveData<T> extends LiveData<T> {

    private final KumheiMoviesDatabase database;
    private final String table;
    private final Callable<T> query;
    private Disposable subscription;

    public TableLiveData(KumheiMoviesDatabase database, String table, Callable<T> query) {
        this.database = database;
        this.table = table;
        this.query = query;
    }

    @Override
    protected void onActive() {
        subscription = database.changes.filter(table::equals).onBackpressureLatest()
                .startWithItem(table).observeOn(Schedulers.io())
                .subscribe(name -> {
                    try {
                        postValue(query.call());
                    } catch (Exception e) {
                        // A failed read keeps the last value; the next write to the table retries.
                    }
                }, error -> postValue(null));
    }

    @Override
    protected void onInactive() {
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
