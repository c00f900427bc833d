package app.vallevo;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that closes the dialog it was given and does nothing else.
 */
public final class CloseDialogListener implements View.OnClickListener {

    /**
     * The Dialog.
     */
    public final Dialog dialog;

    /**
     * Instantiates a new Close dialog listener.
     *
     * @param dialog the dialog
     */
    public CloseDialogListener(final Dialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }

}
