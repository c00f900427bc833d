/*
 * Exposes three lists read from local DAOs as LiveData: saved media, downloads and history. It
 * also offers two clear actions that run tasks off the main thread. LiveDataReactiveStreams
 * subscribes to each stream while its LiveData has an active observer. The clear actions are kept
 * in disposables.
 */
package com.drarorex.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.ViewModel;

import app.repository.MediaViewModel;
import ui.viewmodels.MoviesListClearTask;
import ui.viewmodels.MoviesListRefreshTask;
import com.drarorex.data.local.entity.Download;
import com.drarorex.data.local.entity.History;
import com.drarorex.data.local.entity.Media;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class MoviesListViewModel extends ViewModel {

    public MediaViewModel repository;

    public CompositeDisposable disposables = new CompositeDisposable();

    public LiveData<List<Media>> movies;
    public LiveData<List<Download>> downloads;
    public LiveData<List<History>> histories;

    public MoviesListViewModel(MediaViewModel repository) {
        // These streams are built from the constructor parameter, so the repository field being
        // assigned afterwards does not affect them. None of them are in disposables, so their
        // subscriptions follow the LiveData observers rather than onCleared.
        movies = LiveDataReactiveStreams.fromPublisher(
                repository.mediaDao.getMyList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));
        downloads = LiveDataReactiveStreams.fromPublisher(
                repository.resumeDao.getDownloads()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));
        histories = LiveDataReactiveStreams.fromPublisher(
                repository.castDao.getHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()));
        this.repository = repository;
    }

    /**
     * The message is logged before the task runs, so it appears even if MoviesListRefreshTask
     * fails. Task errors are logged through Timber, and completion is ignored.
     */
    public void clearMyList() {
        Timber.e("MyList has been cleared...");
        disposables.add(Completable.fromAction(new MoviesListRefreshTask(this))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, Timber::e));
    }

    /**
     * Follows the same pattern as clearMyList but runs MoviesListClearTask.
     */
    public void clearHistory() {
        Timber.e("History has been cleared...");
        disposables.add(Completable.fromAction(new MoviesListClearTask(this))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, Timber::e));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
