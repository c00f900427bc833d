/*
 * Opens the settings screen from an episode row's dialog, using the adapter's context reached
 * through the holder, and then closes the dialog. The activity start is requested before the
 * dismiss call, so the dialog stays open until that call returns.
 */
package app.anime.details.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drarorex.ui.settings.SettingsActivity;

public final class SettingsDialogClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.EpisodeViewHolder holder = this.holder;
        Dialog dialog = this.dialog;
        holder.adapter().context.startActivity(new Intent(holder.adapter().context, SettingsActivity.class));
        dialog.dismiss();
    }

    public SettingsDialogClickListener(EpisodeAdapter.EpisodeViewHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }
}
