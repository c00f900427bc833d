/*
 * Handles the subscribe dialog's go-pro button: it opens SettingsActivity from the reward
 * handler's activity, then dismisses the dialog.
 */
package app.discover;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drarorex.ui.settings.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final RewardAdHandler outer;
    public final Dialog dialog;

    public SettingsClickListener(RewardAdHandler outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        RewardAdHandler adHandler = this.outer;
        Dialog dialog = this.dialog;

        adHandler.activity.startActivity(new Intent(adHandler.activity, SettingsActivity.class));
        // Closing the dialog here keeps it from still showing when the user comes back from
        // settings.
        dialog.dismiss();
    }
}
