package com.drarorex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.data.model.media.MediaListResponse;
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
     * The access token is read at call time, so a session change between calls is picked up. Each
     * call adds another subscription, and responses from overlapping calls may arrive in either
     * order.
     */
    public void loadGenres() {
        disposables.b(repository.remoteService.getGenres(repository.sessionManager.load().getAccessToken())
                .g(Schedulers.b)
                .d(AndroidSchedulers.mainThread())
                .c()
                .e(genres::j, new GenresErrorHandler(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
