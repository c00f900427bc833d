/*
 * Creates a new KumheiMoviesDatabase over the application on every get() call; two calls give two
 * database objects, so sharing one depends on how the caller or its scope keeps the result.
 */
package app.core.di.module;

import android.app.Application;
import com.drarorex.data.local.KumheiMoviesDatabase;

import javax.inject.Provider;

/**
 * The local database (my list, history, downloads, streams).
 */
public final class DatabaseFactory implements Provider<KumheiMoviesDatabase> {
    public final AppModule module;

    public final Provider<Application> applicationProvider;

    public DatabaseFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public KumheiMoviesDatabase get() {
        return new KumheiMoviesDatabase(applicationProvider.get());
    }
}
