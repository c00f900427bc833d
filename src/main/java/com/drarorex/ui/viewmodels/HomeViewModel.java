/*
 * Holds nine HomeData LiveData holders, a repository, and a disposable container that is cleared
 * together with the ViewModel.
 */
package com.drarorex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.HomeData;
import app.repository.MediaViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class HomeViewModel extends ViewModel {

    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Nothing in this class writes these holders. Each starts without a value, so observers get
     * nothing until some other code sets one.
     */
    public final MutableLiveData<HomeData> popularMovies = new MutableLiveData<>();
    public final MutableLiveData<HomeData> topRatedMovies = new MutableLiveData<>();
    public final MutableLiveData<HomeData> trendingMovies = new MutableLiveData<>();
    public final MutableLiveData<HomeData> nowPlayingMovies = new MutableLiveData<>();
    public final MutableLiveData<HomeData> airingSeries = new MutableLiveData<>();
    public final MutableLiveData<HomeData> latestSeries = new MutableLiveData<>();
    public final MutableLiveData<HomeData> recommendedMovies = new MutableLiveData<>();
    public final MutableLiveData<HomeData> featuredMovies = new MutableLiveData<>();
    public final MutableLiveData<HomeData> genreList = new MutableLiveData<>();

    public MediaViewModel repository;

    public HomeViewModel(MediaViewModel repository) {
        this.repository = repository;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes every subscription that other code added to disposables. The container can
        // still accept new subscriptions afterwards.
        disposables.clear();
    }
}
