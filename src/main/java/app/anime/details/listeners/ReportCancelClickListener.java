/*
 * Dismisses the report dialog when the cancel button is tapped, so no report is sent.
 */
package app.anime.details.listeners;

import android.app.Dialog;
import android.view.View;

public final class ReportCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public ReportCancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
