/*
 * Shows the subscription-ended toast for each non-null AuthInfo from loginViewModel's
 * registerResult, where ConfirmCancelSubscriptionListener attaches it. Null values show nothing.
 */
package app.settings.callbacks;

import android.widget.Toast;

import app.data.model.auth.AuthInfo;

import com.drarorex.ui.settings.SettingsActivity;

import androidx.lifecycle.Observer;

public final class SubscriptionExpiredObserver implements Observer {
    public final SettingsActivity activity;

    public SubscriptionExpiredObserver(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object liveData) {
        AuthInfo authInfo = (AuthInfo) liveData; if(authInfo != null) Toast.makeText(activity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
    }
}
