/*
 * Builds a new SourceMapper on each get() around a SourceAdapter fetched from its provider at that
 * moment. It mirrors MediaMapperFactory, so both mappers can end up on one adapter if that
 * provider is scoped.
 */
package app.core.di.module;

import app.core.ui.player.data.mapper.SourceMapper;
import app.core.ui.player.data.adapter.SourceAdapter;

import javax.inject.Provider;

/**
 * Maps sources for the player over the source adapter.
 */
public final class SourceMapperFactory implements Provider<SourceMapper> {
    public final AppModule module;

    public final Provider<SourceAdapter> sourceAdapterProvider;

    public SourceMapperFactory(AppModule module, Provider<SourceAdapter> sourceAdapterProvider) {
        this.module = module;
        this.sourceAdapterProvider = sourceAdapterProvider;
    }

    @Override
    public SourceMapper get() {
        return new SourceMapper(sourceAdapterProvider.get());
    }
}
