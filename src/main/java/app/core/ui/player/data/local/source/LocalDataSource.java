package app.core.ui.player.data.local.source;

/**
 * The player's local media source, handed to the SourceAdapter by injection.
 */
public class LocalDataSource {

    public LocalDataSource() {
    }
}
