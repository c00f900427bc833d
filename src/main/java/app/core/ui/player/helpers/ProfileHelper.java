package app.core.ui.player.helpers;

/**
 * Injected into the player; the player reads nothing from it.
 */
public class ProfileHelper {

    public ProfileHelper() {
    }
}
