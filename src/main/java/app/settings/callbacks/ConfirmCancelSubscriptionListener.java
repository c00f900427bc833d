/*
 * Handles the confirm button of the cancel-subscription dialog by starting two calls on the
 * activity's loginViewModel and observing their results.
 */
package app.settings.callbacks;

import android.app.Dialog;
import android.view.View;

import com.drarorex.ui.settings.SettingsActivity;

public final class ConfirmCancelSubscriptionListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final Dialog dialog;

    public ConfirmCancelSubscriptionListener(SettingsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Each call is followed by an observer on its result LiveData, tied to the activity's
        // lifecycle. LiveData delivers its latest value to a new observer, so a result that
        // arrives first is not lost. The dialog closes at once, before either result arrives.
        this.activity.loginViewModel.loginWithAccount();
        this.activity.loginViewModel.registerResult.observe(this.activity, new SubscriptionExpiredObserver(this.activity));
        this.activity.loginViewModel.loginWithToken();
        this.activity.loginViewModel.logoutResult.observe(this.activity, new SubscriptionEndedObserver(this.activity));
        this.dialog.dismiss();
    }
}
