package com.drarorex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.media.MediaListResponse;
import app.repository.MediaViewModel;
import ui.viewmodels.GenresErrorHandler;
import com.drarorex.data.model.genres.GenresByID;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Genre state. Every load reports its errors to a GenresErrorHandler bound to this model.
 */
public class GenresViewModel extends ViewModel {

    public CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final MutableLiveData<MediaListResponse> errors = new MutableLiveData<>();

    public MediaViewModel repository;

    public GenresViewModel(MediaViewModel repository) {
        this.repository = repository;
    }

    /**
     * The purchase key is read at call time, so a changed key between calls is picked up. Each
     * call adds another subscription, and responses from overlapping calls may arrive in either
     * order.
     */
    public void loadGenres() {
        disposables.add(repository.remoteService.listGenresByCode(repository.sessionManager.load().getPurchaseKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(genres::setValue, new GenresErrorHandler(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
