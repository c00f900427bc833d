/*
 * A click is forwarded as performClick to the player's thirdSpinner, which triggers that spinner's
 * own click handling.
 */
package app.player.listeners;

import android.view.View;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

public final class PlayClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public PlayClickListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        player.binding.thirdSpinner.performClick();
    }
}
