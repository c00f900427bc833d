/*
 * On a click of the view it is attached to, closes the dialog it was given; the view is unused.
 */
package app.common.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissLogoutDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissLogoutDialogClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public final void onClick(final View it) {
        this.dialog.dismiss();
    }
}
