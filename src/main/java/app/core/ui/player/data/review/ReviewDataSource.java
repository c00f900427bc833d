package app.core.ui.player.data.review;

/**
 * Injected into the player; the player reads nothing from it.
 */
public class ReviewDataSource {

    public ReviewDataSource() {
    }
}
