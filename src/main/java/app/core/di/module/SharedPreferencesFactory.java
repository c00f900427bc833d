/*
 * Opens the application's private "Preferences" file on each get(). Android hands back the same
 * SharedPreferences object for the same name, so every caller and the preference factories here
 * share one store.
 */
package app.core.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

/**
 * The app's "Preferences" file, which the screens read their switches from.
 */
public final class SharedPreferencesFactory implements Provider<SharedPreferences> {
    public final AppModule module;

    public final Provider<Application> applicationProvider;

    public SharedPreferencesFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences get() {
        return applicationProvider.get().getSharedPreferences("Preferences", 0);
    }
}
