package app.vallevo;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that only dismisses the dialog it was given.
 */
public final class DialogDismissListener implements View.OnClickListener {

    /**
     * The Dialog.
     */
    public final Dialog dialog;

    /**
     * Instantiates a new Dialog dismiss listener.
     *
     * @param dialog the dialog
     */
    public DialogDismissListener(final Dialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

}
