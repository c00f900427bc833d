/*
 * Builds and shows the change-device dialog from SettingsActivity, using the same window steps as
 * the cancel-subscription dialog but a different layout. Its confirm button gets a
 * DeviceChangeClickListener holding the activity and the dialog. Its close button gets a
 * CloseChangeDeviceDialogListener that dismisses it.
 */
package app.settings.callbacks;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.report.ReportUtils;

import com.drarorex.R;
import com.drarorex.ui.settings.SettingsActivity;

public final class ChangeDeviceDialogListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public ChangeDeviceDialogListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View v) {
        @NonNull final Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_change_device);
        dialog.setCancelable(true);
        @NonNull WindowManager.LayoutParams lp = ReportUtils.applyBackground(Color.TRANSPARENT, dialog.getWindow());
        ReportUtils.copyWindowAttributes(dialog, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Both buttons are looked up in the dialog's own content, so setContentView must run
        // first. If the layout lacks an id, findViewById returns null and the line throws.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DeviceChangeClickListener(this.activity, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseChangeDeviceDialogListener(dialog));
        // Attributes are set after show(), on the window that show() displayed.
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }
}
