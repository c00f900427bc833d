/*
 * Starts LoginActivity2 from SettingsActivity on click. Settings is not finished and stays beneath
 * it on the back stack.
 */
package app.settings.callbacks;

import android.content.Intent;
import android.view.View;

import com.drarorex.ui.login.LoginActivity2;
import com.drarorex.ui.settings.SettingsActivity;

public final class OpenLoginListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public OpenLoginListener(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity((new Intent(this.activity, LoginActivity2.class)));
    }
}
