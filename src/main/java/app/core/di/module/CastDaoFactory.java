/*
 * Hands out a new CastDao, built without arguments, on every get() call, so two calls never return
 * the same cache object.
 */
package app.core.di.module;

import app.core.data.cache.dao.CastDao;

import javax.inject.Provider;

/**
 * The player's cast cache.
 */
public final class CastDaoFactory implements Provider<CastDao> {
    public final AppModule module;

    public CastDaoFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public CastDao get() {
        return new CastDao();
    }
}
