package app.player.listeners;

import android.view.View;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

/**
 * Click handler that hides the player's frameTen panel by setting it GONE (8), so the panel no
 * longer takes any layout space.
 */
public final class HideInfoClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public HideInfoClickListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        this.player.binding.frameTen.setVisibility(8);
    }
}
