/*
 * Supplies the HistoryDao taken from the database returned by the injected provider, on every get;
 * a null DAO raises NullPointerException instead of being injected.
 */
package app.di.providers;

import app.core.data.local.dao.HistoryDao;

import com.drarorex.data.local.KumheiMoviesDatabase;

import java.util.Objects;

import app.core.di.module.AppModule;

import javax.inject.Provider;

public final class HistoryDaoFactory implements Provider {
  public final AppModule module;

  public final Provider<KumheiMoviesDatabase> databaseProvider;

  public HistoryDaoFactory(AppModule module,
      Provider<KumheiMoviesDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    // The provider is queried on each call, so whether the same database is reused depends on how
    // that provider is scoped.
    KumheiMoviesDatabase database = databaseProvider.get();
    HistoryDao dao = database.historyDao();
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
