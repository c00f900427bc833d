/*
 * Dismisses the change-device dialog held in its field when the dialog's close button is tapped.
 * Nothing else changes.
 */
package app.settings.callbacks;

import android.app.Dialog;
import android.view.View;

public final class CloseChangeDeviceDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public CloseChangeDeviceDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }

}
