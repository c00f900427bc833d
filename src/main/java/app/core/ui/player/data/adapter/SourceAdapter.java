package app.core.ui.player.data.adapter;

import app.core.ui.player.data.local.source.LocalDataSource;

/**
 * Wraps the player's local data source for the media and source mappers.
 */
public class SourceAdapter {

    public final LocalDataSource source;

    public SourceAdapter(LocalDataSource source) {
        this.source = source;
    }
}
