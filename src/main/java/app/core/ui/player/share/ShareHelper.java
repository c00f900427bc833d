package app.core.ui.player.share;

/**
 * Injected into the player; the player reads nothing from it.
 */
public class ShareHelper {

    public ShareHelper() {
    }
}
