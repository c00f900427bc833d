/*
 * Fetches the latest live-TV channels from the remote service and publishes them through LiveData
 * for two screens. loadStreaming and loadDetail send the same request and differ only in whether
 * the answer lands in streamingList or horizontalList. Failures go to StreamingDetailErrorHandler,
 * and every subscription joins one CompositeDisposable that onCleared empties.
 */
package com.drarorex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.HomeData;
import app.repository.MediaViewModel;

import com.drarorex.data.local.entity.Media;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import ui.viewmodels.StreamingDetailErrorHandler;

/**
 * Live-TV state: the latest channels for the home row (streamingList) and the streaming screen's
 * row (horizontalList); the screens fill streamingMedia, secondList and gridList.
 */
public class StreamingDetailViewModel extends ViewModel {

    public CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<HomeData> streamingList = new MutableLiveData<>();
    public final MutableLiveData<HomeData> horizontalList = new MutableLiveData<>();
    public final MutableLiveData<HomeData> streamingMedia = new MutableLiveData<>();
    public final MutableLiveData<HomeData> secondList = new MutableLiveData<>();
    public final MutableLiveData<List<Media>> gridList = new MutableLiveData<>();

    public MediaViewModel repository;

    public StreamingDetailViewModel(MediaViewModel repository) {
        this.repository = repository;
    }

    public void loadStreaming() {
        // The purchase key is read from the session on each call, on the caller's thread. The
        // request runs on the IO scheduler, and the answer comes back on the main thread, where
        // setValue must be called.
        disposables.add(repository.remoteService.listLatestLiveTv(repository.sessionManager.load().getPurchaseKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(streamingList::setValue, new StreamingDetailErrorHandler(this)));
    }

    public void loadDetail() {
        disposables.add(repository.remoteService.listLatestLiveTv(repository.sessionManager.load().getPurchaseKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(horizontalList::setValue, new StreamingDetailErrorHandler(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes of requests still running, so none sets a value on a view model that is gone.
        disposables.clear();
    }
}
