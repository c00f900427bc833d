/*
 * Starts EditProfileActivity from SettingsActivity on click. Settings is not finished, so pressing
 * back returns there.
 */
package app.settings.callbacks;

import android.content.Intent;
import android.view.View;

import com.drarorex.ui.profile.EditProfileActivity;
import com.drarorex.ui.settings.SettingsActivity;

public final class OpenEditProfileListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public OpenEditProfileListener(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, EditProfileActivity.class));
    }
}
