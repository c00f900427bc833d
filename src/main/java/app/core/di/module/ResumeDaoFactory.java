/*
 * Returns a new, independent ResumeDao on each get() call; none is held between calls, so two
 * calls give two caches.
 */
package app.core.di.module;

import app.core.data.cache.dao.ResumeDao;

import javax.inject.Provider;

/**
 * The player's resume cache.
 */
public final class ResumeDaoFactory implements Provider<ResumeDao> {
    public final AppModule module;

    public ResumeDaoFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ResumeDao get() {
        return new ResumeDao();
    }
}
