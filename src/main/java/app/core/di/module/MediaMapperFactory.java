/*
 * Builds a new MediaMapper on each get(), pulling a SourceAdapter from its provider at that
 * moment; whether mappers share one adapter depends on how that provider is scoped.
 */
package app.core.di.module;

import app.core.ui.player.data.mapper.MediaMapper;
import app.core.ui.player.data.adapter.SourceAdapter;

import javax.inject.Provider;

/**
 * Maps media for the player over the source adapter.
 */
public final class MediaMapperFactory implements Provider<MediaMapper> {
    public final AppModule module;

    public final Provider<SourceAdapter> sourceAdapterProvider;

    public MediaMapperFactory(AppModule module, Provider<SourceAdapter> sourceAdapterProvider) {
        this.module = module;
        this.sourceAdapterProvider = sourceAdapterProvider;
    }

    @Override
    public MediaMapper get() {
        return new MediaMapper(sourceAdapterProvider.get());
    }
}
