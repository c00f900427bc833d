/*
 * Click handler that dismisses its dialog, then finishes the stored context as an Activity. A
 * non-Activity context makes the cast throw ClassCastException on click, after the dialog has
 * already been dismissed.
 */
package app.common.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

public final class DismissDialogAndFinishListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Context context;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        ((Activity) context).finish();
    }

    public DismissDialogAndFinishListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }
}
