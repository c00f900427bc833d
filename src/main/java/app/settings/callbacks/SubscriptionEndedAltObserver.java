/*
 * Observes AuthInfo values and shows a "subscription ended" toast for each non-null value,
 * whatever its fields hold. Null emissions are ignored silently.
 */
package app.settings.callbacks;

import android.widget.Toast;

import com.drarorex.ui.settings.SettingsActivity;

import app.data.model.auth.AuthInfo;

public final class SubscriptionEndedAltObserver implements androidx.lifecycle.Observer {
    public final SettingsActivity activity;

    public SubscriptionEndedAltObserver(SettingsActivity activity) {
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
