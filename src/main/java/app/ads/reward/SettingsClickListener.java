/*
 * Counterpart of GoProClickListener for a MediaAdapter.DetailViewHolder. It starts
 * SettingsActivity from the holder's adapter context and then closes the dialog, in that order.
 */
package app.ads.reward;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drarorex.ui.settings.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final MediaAdapter.DetailViewHolder viewHolder;
    public final Dialog dialog;

    public SettingsClickListener(MediaAdapter.DetailViewHolder viewHolder, Dialog dialog) {
        this.viewHolder = viewHolder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.viewHolder.adapter.context.startActivity(new Intent(this.viewHolder.adapter.context, SettingsActivity.class));
        this.dialog.dismiss();
    }
}
