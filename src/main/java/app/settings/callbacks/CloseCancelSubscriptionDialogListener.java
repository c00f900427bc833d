/*
 * Dismisses the cancel-subscription dialog it holds when that dialog's close button is tapped, and
 * leaves the subscription untouched.
 */
package app.settings.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

public final class CloseCancelSubscriptionDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseCancelSubscriptionDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View v) {
        this.dialog.dismiss();
    }
}
