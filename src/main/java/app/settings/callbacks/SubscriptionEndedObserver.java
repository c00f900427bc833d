/*
 * Shows a short subscription-ended toast in the settings activity each time a non-null AuthInfo is
 * observed; a null value shows nothing.
 */
package app.settings.callbacks;

import android.widget.Toast;

import com.drarorex.ui.settings.SettingsActivity;

import app.data.model.auth.AuthInfo;

public final class SubscriptionEndedObserver implements androidx.lifecycle.Observer {
    public final SettingsActivity activity;

    public SubscriptionEndedObserver(SettingsActivity activity) {
        this.activity = activity;
    }


    public final void onChanged(Object obj) {
        SettingsActivity host = this.activity;
        AuthInfo authInfo = (AuthInfo) obj;
        if (authInfo != null) {
            Toast.makeText(host, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
        }
    }
}
