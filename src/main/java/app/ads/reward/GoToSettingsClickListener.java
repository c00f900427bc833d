/*
 * Handles the go-pro link in the unlock dialog by opening SettingsActivity from the adapter's
 * context and then dismissing the dialog. The launch is requested before the dismiss, so the
 * dialog's context is still live when the intent is built.
 */
package app.ads.reward;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drarorex.ui.settings.SettingsActivity;

public final class GoToSettingsClickListener implements View.OnClickListener {

    public final StreamAdapter.StreamViewHolder outer;
    public final Dialog dialog;

    public GoToSettingsClickListener(StreamAdapter.StreamViewHolder streamViewHolder, Dialog dialog) {
        this.outer = streamViewHolder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamAdapter.StreamViewHolder holder = this.outer;
        Dialog dialog = this.dialog;
        holder.outer.context.startActivity(new Intent(holder.outer.context, SettingsActivity.class));
        dialog.dismiss();
    }
}
