package app.player.purchase;

/**
 * The ended-movies list under the name PlayClickListener and the Paytm listeners use; its rows are
 * MovieServerAdapter.PlayerScreenHolder.
 */
public abstract class PlayerScreenAdapter extends MovieServerAdapter {
}
