/*
 * Creates a fresh ReviewDataSource with no arguments on each get() call, and no instance is reused
 * between calls.
 */
package app.core.di.module;

import app.core.ui.player.data.review.ReviewDataSource;

import javax.inject.Provider;

/**
 * The player's review source.
 */
public final class ReviewDataSourceFactory implements Provider<ReviewDataSource> {
    public final AppModule module;

    public ReviewDataSourceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ReviewDataSource get() {
        return new ReviewDataSource();
    }
}
