/*
 * Forwards a tap to the player controller's play-state button, so that button's own handler does
 * the work.
 */
package app.player.listeners;

import android.view.View;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer activity;

    public PlayButtonClickListener(EasyPlexMainPlayer activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // performClick runs the button's listener just as a real tap would.
        activity.controllerView.binding.playStateButton.performClick();
    }
}
