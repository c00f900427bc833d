/*
 * Click handler that dismisses the dialog it was built with; WatchPlayClickListener attaches it to
 * the close button of its watch-to-unlock dialog.
 */
package app.player.purchase;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener2(Dialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
