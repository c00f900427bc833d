/*
 * A click hides the player's frameTen view with GONE, which takes it out of the layout until other
 * code makes it visible again.
 */
package app.player.listeners;

import android.view.View;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

public final class InfoHideClickListener implements View.OnClickListener {

    public final EasyPlexMainPlayer player;

    public InfoHideClickListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View v) {
        player.binding.frameTen.setVisibility(View.GONE);
    }
}
