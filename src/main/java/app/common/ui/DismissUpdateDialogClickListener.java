/*
 * Each click on the bound view dismisses the dialog given to the constructor; the clicked view is
 * never examined.
 */
package app.common.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissUpdateDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissUpdateDialogClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(final View it) {
        this.dialog.dismiss();
    }
}
