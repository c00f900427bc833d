/*
 * Passes a click on to the controller's seek-forward button with performClick, so that button's
 * own handler does the seeking.
 */
package app.player.listeners;

import android.view.View;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

public final class ForwardClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public ForwardClickListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        player.controllerView.binding.seekForwardButton.performClick();
    }
}
