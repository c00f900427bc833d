/*
 * Carries out a confirmed cache wipe: on click it clears the host activity's cache, shows a short
 * toast and dismisses the confirmation dialog it was given.
 */
package app.settings.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.drarorex.ui.settings.SettingsActivity;

public final class ClearAppCacheClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final Dialog dialog;

    public ClearAppCacheClickListener(SettingsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    public final void onClick(final View view) {
        SettingsActivity host = this.activity;
        Dialog dialog = this.dialog;
        SettingsActivity.clearCache(host);
        Toast.makeText(host, "The App cache has been cleared !", Toast.LENGTH_SHORT).show();
        // This is the dialog passed in by the caller, so dismissing it closes the confirmation
        // that holds this button.
        dialog.dismiss();
    }
}
