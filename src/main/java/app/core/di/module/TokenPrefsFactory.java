/*
 * Builds a new TokenPrefs over the private "Preferences" file each time get() runs; the
 * application is fetched from its provider only then, and the file is the one the other preference
 * factories use.
 */
package app.core.di.module;

import android.app.Application;
import app.prefs.TokenPrefs;

import javax.inject.Provider;

/**
 * The stored access and refresh tokens, in the "Preferences" file.
 */
public final class TokenPrefsFactory implements Provider<TokenPrefs> {
    public final AppModule module;

    public final Provider<Application> applicationProvider;

    public TokenPrefsFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TokenPrefs get() {
        return new TokenPrefs(applicationProvider.get().getSharedPreferences("Preferences", 0));
    }
}
