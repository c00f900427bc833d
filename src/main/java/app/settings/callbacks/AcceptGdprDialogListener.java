/*
 * Closes the GDPR dialog it was built with when the accept button is tapped. It records no consent
 * and does nothing else.
 */
package app.settings.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

public final class AcceptGdprDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public AcceptGdprDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View v) {
        this.dialog.dismiss();
    }
}
