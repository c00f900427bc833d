package com.drarorex.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.data.model.HomeData;
import com.app.data.model.ads.AdLinkInfo;
import app.data.model.market.MarketSale;
import app.data.model.settings.AppSettings;
import app.repository.ReviewViewState;
import app.prefs.AppConfigPrefs;
import ui.viewmodels.SettingsErrorHandler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import n.d.n.b.f_2;

/**
 * Settings, ads, account status and profile state, each filled by its own request.
 */
public class SettingsViewModel extends ViewModel {

    public CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<AppSettings> settings = new MutableLiveData<>();
    public final MutableLiveData<AdLinkInfo> status = new MutableLiveData<>();
    public final MutableLiveData<MarketSale> accountState = new MutableLiveData<>();
    public final MutableLiveData<MarketSale> profileState = new MutableLiveData<>();
    public final MutableLiveData<HomeData> configState = new MutableLiveData<>();

    public ReviewViewState repository;

    /**
     * Not set by the constructor. It must be assigned before loadSettings, which reads the access
     * token from it.
     */
    public AppConfigPrefs userSettings;

    public SettingsViewModel(ReviewViewState repository) {
        this.repository = repository;
    }

    /**
     * Four separate subscriptions, each with its own SettingsErrorHandler. Note the mapping:
     * status receives getAds results and accountState receives getStatus results.
     */
    public void loadSettings() {
        f_2 settingsRequest = repository.service.getSettings();
        disposables.b(settingsRequest
                .g(Schedulers.b)
                .d(AndroidSchedulers.mainThread())
                .c()
                .e(settings::j, new SettingsErrorHandler(this)));
        disposables.b(repository.service.getAds()
                .g(Schedulers.b)
                .d(AndroidSchedulers.mainThread())
                .c()
                .e(status::j, new SettingsErrorHandler(this)));
        disposables.b(repository.service.getStatus()
                .g(Schedulers.b)
                .d(AndroidSchedulers.mainThread())
                .c()
                .e(accountState::j, new SettingsErrorHandler(this)));
        // Only the user status request takes the token, and it goes to secondaryService.
        String token = userSettings.load().getAccessToken();
        disposables.b(repository.secondaryService.getUserStatus(token)
                .g(Schedulers.b)
                .d(AndroidSchedulers.mainThread())
                .e(profileState::j, new SettingsErrorHandler(this)));
    }


    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
