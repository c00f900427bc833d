/*
 * Builds a new ClickThroughPrefs on each get(), backed by the application's "Preferences" file
 * opened in private mode (0). The application comes from its provider only when get() runs, so
 * get() must run after the application is available.
 */
package app.core.di.module;

import android.app.Application;
import app.prefs.ClickThroughPrefs;

import javax.inject.Provider;

/**
 * The stored ad link and click-through url, in the "Preferences" file.
 */
public final class ClickThroughPrefsFactory implements Provider<ClickThroughPrefs> {
    public final AppModule module;

    public final Provider<Application> applicationProvider;

    public ClickThroughPrefsFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ClickThroughPrefs get() {
        return new ClickThroughPrefs(applicationProvider.get().getSharedPreferences("Preferences", 0));
    }
}
