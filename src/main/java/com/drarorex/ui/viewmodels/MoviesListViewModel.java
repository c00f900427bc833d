package com.drarorex.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.repository.MediaViewModel;
import ui.viewmodels.MoviesListClearTask;
import ui.viewmodels.MoviesListRefreshTask;
import com.drarorex.data.local.entity.Download;
import com.drarorex.data.local.entity.History;
import com.drarorex.data.local.entity.Media;

import e.r.w_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import l.a.a.a.b_2;

import timber.log.Timber;

/**
 * My list, downloads and history, all read from local DAOs rather than the remote service.
 */
public class MoviesListViewModel extends ViewModel {

    public MediaViewModel repository;

    public CompositeDisposable disposables = new CompositeDisposable();

    public LiveData<List<Media>> movies;
    public LiveData<List<Download>> downloads;
    public LiveData<List<History>> histories;

    public MoviesListViewModel(MediaViewModel repository) {
        // Built from the constructor argument because this.repository is assigned only at the end
        // of the constructor.
        movies = new w_2<>(
                repository.mediaDao.getMyList()
                .b(b_2.b)
                .e(Schedulers.c)
                .b(AndroidSchedulers.mainThread()));
        downloads = new w_2<>(
                repository.resumeDao.getDownloads()
                .b(b_2.b)
                .e(Schedulers.c)
                .b(AndroidSchedulers.mainThread()));
        histories = new w_2<>(
                repository.castDao.getHistory()
                .b(b_2.b)
                .e(Schedulers.c)
                .b(AndroidSchedulers.mainThread()));
        this.repository = repository;
    }

    public void clearMyList() {
        // Logged before the task is queued, so the message appears even if clearing fails.
        Timber.e("MyList has been cleared...");
        disposables.b(new n.d.n.f.e.a.a_2(new MoviesListRefreshTask(this))
                .d(Schedulers.b)
                .a());
    }

    public void clearHistory() {
        // Logged before the task is queued, so the message appears even if clearing fails.
        Timber.e("History has been cleared...");
        disposables.b(new n.d.n.f.e.a.a_2(new MoviesListClearTask(this))
                .d(Schedulers.b)
                .a());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
