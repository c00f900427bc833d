/*
 * Click handler that closes the dialog it was given, whatever view was clicked; the clicked view
 * is never read.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogClickListener(Dialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
