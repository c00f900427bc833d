/*
 * Returns a fresh LocalDataSource, built without arguments, on each get() call; nothing is cached,
 * so every caller of get() receives its own instance.
 */
package app.core.di.module;

import app.core.ui.player.data.local.source.LocalDataSource;

import javax.inject.Provider;

/**
 * The player's local media source.
 */
public final class LocalDataSourceFactory implements Provider<LocalDataSource> {
    public final AppModule module;

    public LocalDataSourceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public LocalDataSource get() {
        return new LocalDataSource();
    }
}
