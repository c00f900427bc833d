/*
 * Dismisses the dialog it was built with when clicked.
 */
package app.ads.reward;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener3 implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissDialogClickListener3(Dialog dialog) {
        this.dialog = dialog;
    }
}
