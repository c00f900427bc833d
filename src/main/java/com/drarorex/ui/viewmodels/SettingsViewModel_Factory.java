package com.drarorex.ui.viewmodels;

import app.prefs.AppConfigPrefs;
import app.repository.ReviewViewState;

import javax.inject.Provider;

/**
 * Builds a SettingsViewModel from the component's providers.
 */
public final class SettingsViewModel_Factory implements Provider {
  public final Provider<ReviewViewState> provider;

  public final Provider<AppConfigPrefs> userSettingsProvider;

  public SettingsViewModel_Factory(Provider<ReviewViewState> provider,
      Provider<AppConfigPrefs> userSettingsProvider) {
    this.provider = provider;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public Object get() {
    // Builds a new instance on every call.
    SettingsViewModel instance = new SettingsViewModel(provider.get());
    // userSettings is not a constructor argument; loadSettings reads the purchase key from it.
    instance.userSettings = userSettingsProvider.get();
    return instance;
  }
}
