/*
 * On click, makes the settings activity's overlay frame visible; nothing in this class hides it
 * again.
 */
package app.settings.callbacks;

import android.view.View;

import com.drarorex.ui.settings.SettingsActivity;

public final class ShowPremiumClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public ShowPremiumClickListener(SettingsActivity activity) {
        this.activity = activity;
    }


    public final void onClick(final View view) {
        this.activity.binding.overlayFrame.setVisibility(View.VISIBLE);
    }
}
