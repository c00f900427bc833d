/*
 * Loads a movie's details by id through the repository's remote service and posts the result into
 * media on the main thread. The credits, similar, report and resume holders are never written in
 * this class. Subscriptions are kept in disposables and disposed when the ViewModel is cleared.
 */
package com.drarorex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.HomeData;
import com.app.data.model.credits.CreditsResponse;
import app.repository.MediaViewModel;
import ui.viewmodels.MovieDetailErrorHandler;
import com.drarorex.data.local.entity.Media;
import com.drarorex.data.model.media.Resume;
import com.drarorex.data.model.report.Report;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MovieDetailViewModel extends ViewModel {

    public MediaViewModel repository;

    public CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Media> media = new MutableLiveData<>();
    public final MutableLiveData<CreditsResponse> credits = new MutableLiveData<>();
    public final MutableLiveData<HomeData> similar = new MutableLiveData<>();
    public final MutableLiveData<Report> report = new MutableLiveData<>();
    public final MutableLiveData<Resume> resume = new MutableLiveData<>();

    public MovieDetailViewModel(MediaViewModel repository) {
        new MutableLiveData<>();
        this.repository = repository;
    }

    /**
     * The id is passed on unchanged. Each call adds another subscription, so after two calls with
     * different ids, media holds whichever reply lands last. cache() only replays to later
     * subscribers, and this chain has just the one.
     */
    public void loadMovie(final String id) {
        disposables.add(repository.remoteService.getMovieDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(media::setValue, new MovieDetailErrorHandler(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
