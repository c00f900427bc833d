package com.drarorex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.app.data.model.HomeData;
import app.repository.MediaViewModel;
import ui.viewmodels.SearchErrorHandler;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import n.d.n.b.f_2;

import timber.log.Timber;

public class SearchViewModel extends ViewModel {

    public MediaViewModel repository;

    public final MutableLiveData<HomeData> results;
    public CompositeDisposable disposables = new CompositeDisposable();

    public SearchViewModel(MediaViewModel repository) {
        this.repository = repository;
        // Final and created here, so observers can attach before the first search.
        results = new MutableLiveData<>();
    }

    public void search() {
        // The token is read on each call. Every call adds a subscription, and results holds
        // whichever response was written last.
        f_2 request = GeneratedOutlineSupport.x0(repository.remoteService
                .getSearchContent(repository.sessionManager.load().getAccessToken())
                .g(Schedulers.b));
        disposables.b(request.e(GeneratedOutlineSupport.t0(results, results), new SearchErrorHandler(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Timber.e("SearchViewModel Cleared");
    }
}
