/*
 * Runs three account requests through the repository's apiService. Each request subscribes on the
 * io scheduler, delivers on the main thread, and writes its response into its own LiveData. All
 * three send failures to a new LoginErrorHandler for this ViewModel. Every subscription is kept in
 * disposables and is disposed when the ViewModel is cleared.
 */
package com.drarorex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.model.auth.AuthInfo;
import app.repository.MediaViewState;
import ui.viewmodels.LoginErrorHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LoginViewModel  extends ViewModel {

    public CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<AuthInfo> loginResult = new MutableLiveData<>();
    public final MutableLiveData<AuthInfo> registerResult = new MutableLiveData<>();
    public final MutableLiveData<AuthInfo> logoutResult = new MutableLiveData<>();

    public MediaViewState repository;


    public LoginViewModel(MediaViewState repository) {
        new MutableLiveData<>();
        this.repository = repository;
    }

    /**
     * Calls cancelPaypalSubscription and writes the response into registerResult. Each call adds a
     * new subscription, so replies to overlapping calls can arrive in any order.
     */
    public void loginWithAccount() {
        disposables.add(repository.apiService.cancelPaypalSubscription()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(registerResult::setValue, new LoginErrorHandler(this)));
    }

    public void loginWithToken() {
        // Calls cancelSubscription and writes the response into logoutResult.
        disposables.add(repository.apiService.cancelSubscription()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(logoutResult::setValue, new LoginErrorHandler(this)));
    }

    public void loginAsGuest() {
        // Calls getUser with no arguments and writes the response into loginResult.
        disposables.add(repository.apiService.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(loginResult::setValue, new LoginErrorHandler(this)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
