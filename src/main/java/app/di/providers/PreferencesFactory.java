/*
 * Wraps the application's SharedPreferences file named "Preferences" in a new AppConfigPrefs on
 * each get, using the Application from the injected provider.
 */
package app.di.providers;

import android.app.Application;

import app.prefs.AppConfigPrefs;

import app.core.di.module.AppModule;

import javax.inject.Provider;

public final class PreferencesFactory implements Provider {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public PreferencesFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    Application application = applicationProvider.get();
    // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app.
    return new AppConfigPrefs(application.getSharedPreferences("Preferences", 0));
  }
}
