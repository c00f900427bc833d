/*
 * Holds a media repository and two LiveData holders, media and report, which nothing in this class
 * writes. Its only work is disposing the collected subscriptions when it is cleared.
 */
package com.drarorex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.MediaRepository;
import com.drarorex.data.local.entity.Media;
import com.drarorex.data.model.report.Report;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class AnimeViewModel extends ViewModel {

    public CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Media> media = new MutableLiveData<>();
    public final MutableLiveData<Report> report = new MutableLiveData<>();

    public MediaRepository repository;

    public AnimeViewModel(MediaRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // clear disposes every subscription added so far and leaves the container usable for new
        // ones.
        disposables.clear();
    }
}
