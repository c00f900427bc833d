package com.drarorex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.media.MediaListResponse;
import app.repository.MediaViewModel;

import com.drarorex.data.model.genres.GenresByID;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Live-TV categories (genres) and the channels of the chosen one (streamMediaByGenre), filled by
 * the streaming screen's requests.
 */
public class StreamingGenresViewModel extends ViewModel {

    public CompositeDisposable disposables = new CompositeDisposable();
    /** The same disposables under the name the genre spinner uses. */
    public CompositeDisposable compositeDisposable = disposables;

    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();
    public final MutableLiveData<MediaListResponse> streamMediaByGenre = new MutableLiveData<>();

    public MediaViewModel repository;
    /** The same repository under the name the genre spinner uses. */
    public MediaViewModel mediaRepository;

    public StreamingGenresViewModel(MediaViewModel repository) {
        this.repository = repository;
        this.mediaRepository = repository;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
