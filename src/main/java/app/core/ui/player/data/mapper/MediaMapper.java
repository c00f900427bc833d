package app.core.ui.player.data.mapper;

import app.core.ui.player.data.adapter.SourceAdapter;

/**
 * Injected into the player with the shared SourceAdapter.
 */
public class MediaMapper {

    public final SourceAdapter sourceAdapter;

    public MediaMapper(SourceAdapter sourceAdapter) {
        this.sourceAdapter = sourceAdapter;
    }
}
