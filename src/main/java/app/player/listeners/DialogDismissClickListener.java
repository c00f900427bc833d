package app.player.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Click handler that dismisses the dialog given at construction, whatever view was clicked.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
