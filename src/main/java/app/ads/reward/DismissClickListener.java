/*
 * Closes its one Dialog on click; MediaClickListener attaches it to the subscribe dialog's close
 * button.
 */
package app.ads.reward;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
