/*
 * Fetches app configuration in one call to loadSettings. It starts four independent requests,
 * three to repository.service and one to secondaryService, each on the io scheduler and each
 * writing its own LiveData on the main thread. They can complete in any order, so observers of
 * different holders cannot assume one is filled before another. configState is never written here.
 */
package com.drarorex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.HomeData;
import app.data.model.ads.AdLinkInfo;
import app.data.model.market.MarketSale;
import app.data.model.settings.AppSettings;
import app.repository.ReviewViewState;
import app.prefs.AppConfigPrefs;
import ui.viewmodels.SettingsErrorHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;

public class SettingsViewModel extends ViewModel {

    public CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<AppSettings> settings = new MutableLiveData<>();
    public final MutableLiveData<AdLinkInfo> status = new MutableLiveData<>();
    public final MutableLiveData<MarketSale> accountState = new MutableLiveData<>();
    public final MutableLiveData<MarketSale> profileState = new MutableLiveData<>();
    public final MutableLiveData<HomeData> configState = new MutableLiveData<>();

    public ReviewViewState repository;

    /**
     * Not set by the constructor. It must be assigned before loadSettings, which reads the purchase
     * key from it.
     */
    public AppConfigPrefs userSettings;

    public SettingsViewModel(ReviewViewState repository) {
        this.repository = repository;
    }

    /**
     * The first three requests are added before userSettings is read. If userSettings is null,
     * they are already running when the NullPointerException is thrown, and the fourth request is
     * never made. Each call starts a fresh set of requests.
     */
    public void loadSettings() {
        Observable<AppSettings> settingsRequest = repository.service.getSettings();
        disposables.add(settingsRequest
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(settings::setValue, new SettingsErrorHandler(this)));
        // Each request has its own SettingsErrorHandler and its own subscription, so an error in
        // one stream does not end the others.
        disposables.add(repository.service.listAds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(status::setValue, new SettingsErrorHandler(this)));
        disposables.add(repository.service.getStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .cache()
                .subscribe(accountState::setValue, new SettingsErrorHandler(this)));
        // Only the user status request takes the purchase key, and it goes to secondaryService.
        String token = userSettings.load().getPurchaseKey();
        // Unlike the first three requests, this chain has no cache(); with a single subscriber,
        // that changes nothing.
        disposables.add(repository.secondaryService.listAuthorSales(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profileState::setValue, new SettingsErrorHandler(this)));
    }


    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
