/*
 * Click handler for a dialog's settings entry. It starts the settings activity with the player as
 * context, then dismisses the dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.settings.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final Dialog dialog;

    public SettingsClickListener(EasyPlexMainPlayer player, Dialog dialog) {
        this.player = player;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The player is the Context for the Intent, so the settings screen opens from the player's
        // own activity.
        this.player.startActivity(new Intent(this.player, SettingsActivity.class));
        // Dismissal follows startActivity, so the dialog closes as the settings screen opens.
        this.dialog.dismiss();
    }
}
