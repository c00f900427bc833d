/*
 * Creates a new PlayerHelper with no arguments on every get() call, so each injection point that
 * calls get() receives its own helper.
 */
package app.core.di.module;

import app.core.ui.player.helpers.PlayerHelper;

import javax.inject.Provider;

/**
 * The player helper shared by the player screens.
 */
public final class PlayerHelperFactory implements Provider<PlayerHelper> {
    public final AppModule module;

    public PlayerHelperFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public PlayerHelper get() {
        return new PlayerHelper();
    }
}
