/*
 * Keeps the autoplay preference in step with a switch in SettingsActivity by writing each new
 * checked state to shared preferences through the activity's editor.
 */
package app.settings.callbacks;

import android.widget.CompoundButton;

import com.drarorex.ui.settings.SettingsActivity;

public final class AutoplaySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public AutoplaySwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Both branches store b itself under "autoplay_check", and apply() commits the change
        // asynchronously.
        if (b) {
            activity.prefsEditor.putBoolean("autoplay_check", true).apply();
        } else {
            activity.prefsEditor.putBoolean("autoplay_check", false).apply();
        }
    }
}
