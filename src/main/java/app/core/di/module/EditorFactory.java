package app.core.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import javax.inject.Provider;

/**
 * An editor of the "Preferences" file; the settings screen writes its switches through it.
 */
public final class EditorFactory implements Provider<SharedPreferences.Editor> {
    public final AppModule module;

    public final Provider<Application> applicationProvider;

    public EditorFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SharedPreferences.Editor get() {
        return applicationProvider.get().getSharedPreferences("Preferences", 0).edit();
    }
}
