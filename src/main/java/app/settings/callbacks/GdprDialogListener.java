/*
 * Shows a GDPR notice dialog filled with text from the activity's current config. The dialog spans
 * the full width and takes the height of its content. The accept and decline buttons each get
 * their own listener, and both only dismiss the dialog.
 */
package app.settings.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.report.ReportUtils;

import com.drarorex.R;
import com.drarorex.ui.settings.SettingsActivity;

public final class GdprDialogListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public GdprDialogListener(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View v) {
        @NonNull final Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_gdpr_basic);
        dialog.setCancelable(true);
        // Unlike the other dialogs here, no transparent background is set, so the window keeps its
        // themed background.
        @NonNull WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        ReportUtils.copyWindowAttributes(dialog, lp);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        ((TextView) dialog.findViewById(R.id.tv_content)).setText(this.activity.configHolder.getConfig().getGdprContent());
        dialog.findViewById(R.id.bt_accept).setOnClickListener(new AcceptGdprDialogListener(dialog));
        dialog.findViewById(R.id.bt_decline).setOnClickListener(new DeclineGdprDialogListener(dialog));
        dialog.show();
        // setAttributes runs after show(), so the width and height above apply to the displayed
        // window.
        dialog.getWindow().setAttributes(lp);
    }
}
