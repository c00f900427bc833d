package app.core.ui.player.data.mapper;

import app.core.ui.player.data.adapter.SourceAdapter;

/**
 * Injected into the player with the shared SourceAdapter.
 */
public class SourceMapper {

    public final SourceAdapter sourceAdapter;

    public SourceMapper(SourceAdapter sourceAdapter) {
        this.sourceAdapter = sourceAdapter;
    }
}
