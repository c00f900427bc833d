/*
 * Saves the checked state of the wifi switch in SettingsActivity under "wifi_check" through the
 * activity's shared editor.
 */
package app.settings.callbacks;

import android.widget.CompoundButton;

import com.drarorex.ui.settings.SettingsActivity;

public final class WifiCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public WifiCheckListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Each branch stores b itself, so the saved value always matches the switch. apply()
        // writes asynchronously.
        if (b) {
            this.activity.prefsEditor.putBoolean("wifi_check", true).apply();
        } else {
            this.activity.prefsEditor.putBoolean("wifi_check", false).apply();
        }
    }
}
