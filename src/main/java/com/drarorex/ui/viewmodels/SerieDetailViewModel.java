/*
 * Loads media for a series id through repository.getRelatedMedia and posts it into media on the
 * main thread. The credits and report holders are not written in this class. Subscriptions are
 * disposed when the ViewModel is cleared.
 */
package com.drarorex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.data.model.credits.CreditsResponse;
import app.repository.MediaViewModel;
import ui.viewmodels.SerieDetailErrorHandler;
import com.drarorex.data.local.entity.Media;
import com.drarorex.data.model.report.Report;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SerieDetailViewModel extends ViewModel {

    public CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Media> media = new MutableLiveData<>();
    public final MutableLiveData<CreditsResponse> credits = new MutableLiveData<>();
    public final MutableLiveData<Report> report = new MutableLiveData<>();

    public MediaViewModel repository;


    public SerieDetailViewModel(MediaViewModel repository) {
        this.repository = repository;
    }

    /**
     * Each call adds another subscription, so with overlapping calls media ends up holding
     * whichever reply arrives last. Errors go to a new SerieDetailErrorHandler.
     */
    public void loadSerie(final String id) {
        disposables.add(repository.getRelatedMedia(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(media::setValue, new SerieDetailErrorHandler(this)));
    }


    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
