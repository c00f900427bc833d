/*
 * Opens the clear-cache confirmation dialog. Its confirm button gets a ClearAppCacheClickListener
 * that holds this same dialog, so clearing can close it. Its close button only dismisses the
 * dialog.
 */
package app.settings.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.drarorex.R;
import com.drarorex.ui.settings.SettingsActivity;

import app.report.ReportUtils;

public final class ClearCacheClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public ClearCacheClickListener(SettingsActivity activity) {
        this.activity = activity;
    }


    public final void onClick(final View view) {
        SettingsActivity host = this.activity;
        Dialog dialog = new Dialog(host);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.clear_cache);
        dialog.setCancelable(true);
        // The params returned for the window are filled by copyWindowAttributes next. Width and
        // height are assigned afterwards, so those values are the ones sent to setAttributes after
        // show().
        WindowManager.LayoutParams params = ReportUtils.applyBackground(0, dialog.getWindow());
        ReportUtils.copyWindowAttributes(dialog, params);
        params.width = -2;
        params.height = -2;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClearAppCacheClickListener(host, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
