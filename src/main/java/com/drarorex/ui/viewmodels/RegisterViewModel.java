package com.drarorex.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.auth.AuthResponse;
import app.network.Result;
import app.repository.MediaViewState;
import app.repository.GenreCallback;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class RegisterViewModel extends ViewModel {

  public CompositeDisposable disposables = new CompositeDisposable();
  
  public MediaViewState repository;

  public RegisterViewModel(MediaViewState repository) {
    this.repository = repository;
  }

  /**
   * Returns a new LiveData per call, which GenreCallback fills when the enqueued call
   * completes. The call is not added to disposables, so clearing this model does not stop it.
   */
  public LiveData<Result<AuthResponse>> register(final String username, final String email,
      final String password) {
    MediaViewState source = repository;
    MutableLiveData<Result<AuthResponse>> result = new MutableLiveData<>();
    source.apiService.registerUser(username, email, password)
        .enqueue(new GenreCallback(source, result));
    return result;
  }

  @Override
  public void onCleared() {
    super.onCleared();
    disposables.clear();
  }
}
