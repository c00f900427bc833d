/*
 * Dismisses the clear-list dialog from ClearMyListDialogOpener when its close button is tapped,
 * and leaves the list untouched.
 */
package app.settings.callbacks;

import android.app.Dialog;
import android.view.View;

public final class CloseClearListDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CloseClearListDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
