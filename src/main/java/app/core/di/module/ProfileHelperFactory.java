/*
 * Creates a new ProfileHelper without arguments on each get() call; no instance is kept or reused
 * between calls.
 */
package app.core.di.module;

import app.core.ui.player.helpers.ProfileHelper;

import javax.inject.Provider;

/**
 * The player's profile helper.
 */
public final class ProfileHelperFactory implements Provider<ProfileHelper> {
    public final AppModule module;

    public ProfileHelperFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ProfileHelper get() {
        return new ProfileHelper();
    }
}
