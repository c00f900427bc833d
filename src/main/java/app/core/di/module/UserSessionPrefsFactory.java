package app.core.di.module;

import android.app.Application;
import app.prefs.UserSessionPrefs;

import javax.inject.Provider;

/**
 * The signed-in user (premium, name, id, expiry), in the "Preferences" file where the settings screen also writes "premuim".
 */
public final class UserSessionPrefsFactory implements Provider<UserSessionPrefs> {
    public final AppModule module;

    public final Provider<Application> applicationProvider;

    public UserSessionPrefsFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UserSessionPrefs get() {
        return new UserSessionPrefs(applicationProvider.get().getSharedPreferences("Preferences", 0));
    }
}
