/*
 * Click handler identical to DismissDialogListener: any click dismisses the dialog given to the
 * constructor.
 */
package app.common.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener2 implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissDialogListener2(Dialog dialog) {
        this.dialog = dialog;
    }
}
