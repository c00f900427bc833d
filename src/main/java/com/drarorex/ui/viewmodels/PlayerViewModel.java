/*
 * Keeps only a disposable container, which is cleared with the ViewModel; the constructor does not
 * store the repository it receives.
 */
package com.drarorex.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import app.repository.MediaViewState;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class PlayerViewModel extends ViewModel {

    public CompositeDisposable disposables = new CompositeDisposable();

    public PlayerViewModel(MediaViewState repository) {

    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
