package app.ads.reward;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drarorex.ui.settings.SettingsActivity;

/**
 * Dialog button that sends the user to settings.
 */
public final class SettingsDialogClickListener implements View.OnClickListener {
    public final WatchAdHelper.WatchAdFlow flow;
    public final Dialog dialog;

    public SettingsDialogClickListener(WatchAdHelper.WatchAdFlow flow, Dialog dialog) {
        this.flow = flow;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        final WatchAdHelper.WatchAdFlow flow = this.flow;
        final Dialog dialog = this.dialog;

        // The settings screen is launched with the helper's context before the dialog is
        // dismissed.
        flow.helper.context.startActivity(new Intent(flow.helper.context,
                SettingsActivity.class));
        dialog.dismiss();
    }
}
