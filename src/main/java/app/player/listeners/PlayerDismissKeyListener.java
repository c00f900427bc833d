/*
 * Dialog key listener that calls the player's onDialogKey(true) for every key event, both key down
 * and key up, whatever the key.
 */
package app.player.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerDismissKeyListener implements DialogInterface.OnKeyListener {
    public final EasyPlexMainPlayer player;

    public PlayerDismissKeyListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        this.player.onDialogKey(true);
        // Returning false leaves the event unconsumed, so the dialog still handles it, for example
        // closing on Back.
        return false;
    }
}
