/*
 * A click hides the player's frameFour view with GONE, which removes it from the layout until
 * other code sets it visible.
 */
package app.player.listeners;

import android.view.View;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

public final class OverlayHideClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public OverlayHideClickListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        player.binding.frameFour.setVisibility(View.GONE);
    }
}
