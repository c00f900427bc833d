/*
 * Click handler that opens SettingsActivity from the episode adapter's context and then dismisses
 * the dialog it was given. WatchPlayClickListener attaches it to the go-pro text in its
 * watch-to-unlock dialog.
 */
package app.player.purchase;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drarorex.ui.settings.SettingsActivity;

public final class GoProClickListener implements View.OnClickListener {
    public final EpisodeServerAdapter.EpisodePlayerHolder owner;
    public final Dialog dialog;

    public GoProClickListener(EpisodeServerAdapter.EpisodePlayerHolder episodePlayerHolder, Dialog dialog) {
        this.owner = episodePlayerHolder;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeServerAdapter.EpisodePlayerHolder holder = this.owner;
        Dialog d = this.dialog;
        holder.outer.context.startActivity(new Intent(holder.outer.context, SettingsActivity.class));
        // The dialog is closed in the same click, after the activity start has been requested.
        d.dismiss();
    }
}
