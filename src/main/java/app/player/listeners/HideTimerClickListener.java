/*
 * Click handler that hides the frameNine panel with GONE (8) and cancels the player's hideTimer if
 * one exists, so the timer stops together with its panel.
 */
package app.player.listeners;

import android.view.View;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

public final class HideTimerClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public HideTimerClickListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        this.player.binding.frameNine.setVisibility(8);
        // hideTimer can be null. The check then skips cancel and only the panel is hidden.
        if (this.player.hideTimer != null) {
            this.player.hideTimer.cancel();
        }
    }
}
