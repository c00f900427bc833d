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
        // The cancel request goes out before its result is observed, and the status check follows.
        // The dialog closes without waiting for either result.
        this.activity.loginViewModel.cancelSubscription();
        this.activity.loginViewModel.cancelSubscriptionResult.f(this.activity, new SubscriptionExpiredObserver(this.activity));
        this.activity.loginViewModel.checkSubscription();
        this.activity.loginViewModel.subscriptionStatus.f(this.activity, new SubscriptionEndedObserver(this.activity));
        this.dialog.dismiss();
    }
}
