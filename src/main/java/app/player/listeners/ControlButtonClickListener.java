package app.player.listeners;

import android.view.View;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

/**
 * Click handler that forwards the click to the controller's playStateButton through performClick.
 * The clicked view acts like that button and runs its own click listener.
 */
public final class ControlButtonClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public ControlButtonClickListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        this.player.controllerView.binding.playStateButton.performClick();
    }
}
