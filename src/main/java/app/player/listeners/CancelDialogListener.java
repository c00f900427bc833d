/*
 * Cancelling the dialog this listener is set on, for example with back or an outside touch, stops
 * playback through cancelPlayback(true) on the player.
 */
package app.player.listeners;

import android.content.DialogInterface;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final EasyPlexMainPlayer player;

    public CancelDialogListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        player.cancelPlayback(true);
    }
}
