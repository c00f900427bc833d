/*
 * Closes the GDPR dialog it was built with when decline is tapped. Like the accept handler, it
 * stores no choice.
 */
package app.settings.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

public final class DeclineGdprDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DeclineGdprDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View v) {
        this.dialog.dismiss();
    }
}
