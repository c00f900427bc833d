/*
 * Handles a tap inside a dialog opened from an episode row. It opens SettingsActivity using the
 * episode adapter's context, then dismisses the dialog.
 */
package app.player.purchase;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drarorex.ui.settings.SettingsActivity;

public final class SettingsDialogClickListener implements View.OnClickListener {

    public final EpisodeHost.EpisodeViewHolder holder;
    public final Dialog dialog;

    /** The row as EpisodePlayClickListener holds it; every row is an EpisodeViewHolder. */
    public SettingsDialogClickListener(EpisodeHost.EpisodeAdHandler holder, Dialog dialog) {
        // Casts to the concrete holder; any other EpisodeAdHandler subclass throws
        // ClassCastException.
        this((EpisodeHost.EpisodeViewHolder) holder, dialog);
    }

    public SettingsDialogClickListener(EpisodeHost.EpisodeViewHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeHost.EpisodeViewHolder holder = this.holder;
        Dialog dialog = this.dialog;
        // The adapter's context starts the activity, so it must be one that can start activities
        // without a new-task flag, such as an Activity.
        holder.episodeHost.context.startActivity(new Intent(holder.episodeHost.context, SettingsActivity.class));
        dialog.dismiss();
    }
}
