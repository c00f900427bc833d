/*
 * Opens a confirmation dialog for cancelling the subscription when its button in SettingsActivity
 * is tapped. The dialog's confirm button goes to ConfirmCancelSubscriptionListener, which gets
 * both the activity and this dialog. Its close button goes to
 * CloseCancelSubscriptionDialogListener, which only dismisses the dialog.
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

public final class CancelSubscriptionDialogListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public CancelSubscriptionDialogListener(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View v) {
        @NonNull final Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_cancel_subscription);
        dialog.setCancelable(true);
        // The layout params come from ReportUtils.applyBackground, given the transparent color and
        // this dialog's window. Their width and height are then overridden below.
        @NonNull WindowManager.LayoutParams lp = ReportUtils.applyBackground(Color.TRANSPARENT, dialog.getWindow());
        ReportUtils.copyWindowAttributes(dialog, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ConfirmCancelSubscriptionListener(this.activity, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseCancelSubscriptionDialogListener(dialog));
        // The params are applied only after show(), so the wrap-content size is set on the window
        // that is now displayed.
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }
}
