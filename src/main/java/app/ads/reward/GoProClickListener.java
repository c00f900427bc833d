/*
 * Opens SettingsActivity from the RewardViewHolder's outer context and then closes the dialog.
 * MediaClickListener wires it to the go-pro text of the subscribe dialog.
 */
package app.ads.reward;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drarorex.ui.settings.SettingsActivity;

public final class GoProClickListener implements View.OnClickListener {
    public final StreamHost.RewardViewHolder viewHolder;
    public final Dialog dialog;

    public GoProClickListener(StreamHost.RewardViewHolder viewHolder, Dialog dialog) {
        this.viewHolder = viewHolder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        viewHolder.outer.context.startActivity(new Intent(viewHolder.outer.context, SettingsActivity.class));
        // The dialog is dismissed after the settings screen is started.
        dialog.dismiss();
    }
}
