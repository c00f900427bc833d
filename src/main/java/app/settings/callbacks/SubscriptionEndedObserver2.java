/*
 * Shows a subscription-ended toast when its LiveData delivers a non-null AuthInfo. Null updates
 * are ignored, and any other type makes the cast throw.
 */
package app.settings.callbacks;

import android.widget.Toast;

import app.data.model.auth.AuthInfo;

import com.drarorex.ui.settings.SettingsActivity;

import androidx.lifecycle.Observer;

public final class SubscriptionEndedObserver2 implements Observer {
    public final SettingsActivity activity;

    public SubscriptionEndedObserver2(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object liveData) {
        AuthInfo authInfo = (AuthInfo) liveData; if(authInfo != null) Toast.makeText(activity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
    }
}
