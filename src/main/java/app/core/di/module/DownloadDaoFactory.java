/*
 * Returns the DownloadDao of the database its provider yields; get() asks that provider again on
 * each call, so how many database instances exist depends on the provider.
 */
package app.core.di.module;

import app.core.data.local.dao.DownloadDao;

import com.drarorex.data.local.KumheiMoviesDatabase;

import javax.inject.Provider;

/**
 * The DownloadDao of the app's database.
 */
public final class DownloadDaoFactory implements Provider<DownloadDao> {
    public final AppModule module;

    public final Provider<KumheiMoviesDatabase> databaseProvider;

    public DownloadDaoFactory(AppModule module, Provider<KumheiMoviesDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public DownloadDao get() {
        return databaseProvider.get().downloadDao();
    }
}
