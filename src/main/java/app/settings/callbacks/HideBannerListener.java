/*
 * Hides the overlay frame in the settings layout on click. GONE also frees the frame's space, so
 * the surrounding views can take it.
 */
package app.settings.callbacks;

import android.view.View;

import com.drarorex.ui.settings.SettingsActivity;

public final class HideBannerListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public HideBannerListener(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.binding.overlayFrame.setVisibility(View.GONE);
    }
}
