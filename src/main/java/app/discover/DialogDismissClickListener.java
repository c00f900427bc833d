/*
 * Click handler that closes the dialog it was built with; MediaClickListener attaches one to the
 * subscribe dialog's close button.
 */
package app.discover;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
