package app.player.listeners;

import android.view.View;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

/**
 * Click handler that hides the player's frameThree panel by setting it GONE (8), so the panel also
 * gives up its layout space.
 */
public final class HideEpisodeClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;

    public HideEpisodeClickListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        this.player.binding.frameThree.setVisibility(8);
    }
}
