/*
 * Opens SettingsActivity from the held context when the view is clicked, then dismisses the held
 * dialog.
 */
package app.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drarorex.ui.settings.SettingsActivity;

public final class OpenSettingsClickListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;

    public OpenSettingsClickListener(final Context context, final Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View it) {
        final Context launchContext = this.context;
        final Context intentContext = this.context;
        // The activity is started before dismiss, so if startActivity throws, the dialog stays
        // open.
        launchContext.startActivity(new Intent(intentContext, SettingsActivity.class));
        this.dialog.dismiss();
    }
}
