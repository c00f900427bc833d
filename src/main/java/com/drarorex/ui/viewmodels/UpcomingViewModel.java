package com.drarorex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.HomeData;
import app.network.ApiService;
import app.repository.MediaViewModel;

import com.drarorex.data.model.upcoming.Upcoming;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Upcoming titles: the list (results) and one title's detail, filled by the screens' requests.
 */
public class UpcomingViewModel extends ViewModel {

    public CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<HomeData> results = new MutableLiveData<>();
    public final MutableLiveData<Upcoming> detail = new MutableLiveData<>();

    public MediaViewModel repository;

    /** The long-timeout service the component hands in. */
    public ApiService apiService;

    public UpcomingViewModel(MediaViewModel repository, ApiService apiService) {
        this.repository = repository;
        this.apiService = apiService;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
