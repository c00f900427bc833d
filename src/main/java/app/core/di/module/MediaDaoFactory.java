/*
 * Returns the MediaDao of whatever database its provider yields at call time, so each get() asks
 * the provider again rather than holding a database of its own.
 */
package app.core.di.module;

import app.core.data.local.dao.MediaDao;

import com.drarorex.data.local.KumheiMoviesDatabase;

import javax.inject.Provider;

/**
 * The MediaDao of the app's database.
 */
public final class MediaDaoFactory implements Provider<MediaDao> {
    public final AppModule module;

    public final Provider<KumheiMoviesDatabase> databaseProvider;

    public MediaDaoFactory(AppModule module, Provider<KumheiMoviesDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public MediaDao get() {
        return databaseProvider.get().mediaDao();
    }
}
