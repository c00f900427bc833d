/*
 * Closes the dialog supplied to the constructor whenever its view is clicked, without looking at
 * the clicked view.
 */
package app.common.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissInfoDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissInfoDialogClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(final View it) {
        this.dialog.dismiss();
    }
}
