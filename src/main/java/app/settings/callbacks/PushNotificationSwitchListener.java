/*
 * Mirrors the push-notification switch into shared preferences and into the Firebase messaging
 * subscription for the topic "all".
 */
package app.settings.callbacks;

import android.widget.CompoundButton;

import com.google.firebase.messaging.FirebaseMessaging;
import com.drarorex.ui.settings.SettingsActivity;

public final class PushNotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public PushNotificationSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Both branches save "switch_push_notification" and pass topic "all" to
        // FirebaseMessaging. Only the call differs: subscribe or unsubscribe.
        if (b) {
            // apply() writes the flag to memory at once and to disk in the background.
            this.activity.prefsEditor.putBoolean("switch_push_notification", true).apply();
            FirebaseMessaging.getInstance().subscribeToTopic("all");
        } else {
            this.activity.prefsEditor.putBoolean("switch_push_notification", false).apply();
            FirebaseMessaging.getInstance().unsubscribeFromTopic("all");
        }
    }
}
