/*
 * Closes the dialog it was built with on any click; ClearCacheClickListener uses it for the close
 * button.
 */
package app.settings.callbacks;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }


    public final void onClick(final View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}
