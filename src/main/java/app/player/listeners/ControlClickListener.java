package app.player.listeners;

import android.view.View;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

/**
 * Click handler that forwards the click to the controller's playStateButton through performClick.
 * The clicked view then triggers the same play-state action as that button.
 */
public final class ControlClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public ControlClickListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        this.player.controllerView.binding.playStateButton.performClick();
    }
}
