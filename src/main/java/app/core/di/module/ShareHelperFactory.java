/*
 * Returns a new ShareHelper, built without arguments, on each get() call; separate calls never
 * share an instance.
 */
package app.core.di.module;

import app.core.ui.player.share.ShareHelper;

import javax.inject.Provider;

/**
 * The player's share helper.
 */
public final class ShareHelperFactory implements Provider<ShareHelper> {
    public final AppModule module;

    public ShareHelperFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ShareHelper get() {
        return new ShareHelper();
    }
}
