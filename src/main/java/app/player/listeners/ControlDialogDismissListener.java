package app.player.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that dismisses the dialog given at construction. The clicked view is ignored, so
 * any view can serve as a close control.
 */
public final class ControlDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public ControlDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
