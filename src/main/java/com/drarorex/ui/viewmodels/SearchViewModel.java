/*
 * Requests suggested movies using the stored purchase key and writes the reply into results. The
 * request is kept in disposables until the ViewModel is cleared.
 */
package com.drarorex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.report.ReportUtils;
import app.model.HomeData;
import app.repository.MediaViewModel;
import ui.viewmodels.SearchErrorHandler;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;

import timber.log.Timber;

public class SearchViewModel extends ViewModel {

    public MediaViewModel repository;

    /**
     * Final and created in the constructor, so one holder serves the ViewModel's whole lifetime,
     * and an observer attached once sees the result of every search.
     */
    public final MutableLiveData<HomeData> results;
    public CompositeDisposable disposables = new CompositeDisposable();

    public SearchViewModel(MediaViewModel repository) {
        this.repository = repository;
        results = new MutableLiveData<>();
    }

    public void search() {
        // The purchase key is read on each call. Every call adds a subscription, and results holds
        // whichever response was written last.
        Observable request = ReportUtils.buildRequest(repository.remoteService
                .listSuggestedMovies(repository.sessionManager.load().getPurchaseKey())
                .subscribeOn(Schedulers.io()));
        // Failures go to a new SearchErrorHandler bound to this ViewModel instead of reaching
        // results.
        disposables.add(request.subscribe(ReportUtils.newMediaListSetter(results, results), new SearchErrorHandler(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Timber.e("SearchViewModel Cleared");
        disposables.clear();
    }
}
