/*
 * Dismisses the dialog passed to its constructor whenever the clicked view fires; it holds no
 * other state.
 */
package app.settings.callbacks;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }


    public final void onClick(final View view) {
        Dialog dialog = this.dialog;
        dialog.dismiss();
    }
}
