/*
 * Supplies a new SourceAdapter wrapping the LocalDataSource that the injected provider returns,
 * one per get call with no sharing between them.
 */
package app.di.providers;

import app.core.ui.player.data.adapter.SourceAdapter;
import app.core.ui.player.data.local.source.LocalDataSource;

import app.core.di.module.AppModule;

import javax.inject.Provider;

public final class SourceAdapterFactory implements Provider {
  public final AppModule module;

  public final Provider<LocalDataSource> sourceProvider;

  public SourceAdapterFactory(AppModule module,
      Provider<LocalDataSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object get() {
    LocalDataSource source = sourceProvider.get();
    // A constructor result cannot be null, so no requireNonNull check is needed.
    return new SourceAdapter(source);
  }
}
