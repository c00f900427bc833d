/*
 * Builds a new PrefsEditorHolder on each get(), wrapping the same private "Preferences" file the
 * other preference factories open, so all of them read and write one store.
 */
package app.core.di.module;

import android.app.Application;
import app.prefs.PrefsEditorHolder;

import javax.inject.Provider;

/**
 * An editor holder over the "Preferences" file.
 */
public final class PrefsEditorHolderFactory implements Provider<PrefsEditorHolder> {
    public final AppModule module;

    public final Provider<Application> applicationProvider;

    public PrefsEditorHolderFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PrefsEditorHolder get() {
        return new PrefsEditorHolder(applicationProvider.get().getSharedPreferences("Preferences", 0));
    }
}
