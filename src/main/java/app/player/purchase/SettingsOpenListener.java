/*
 * Click handler that opens SettingsActivity from the StreamingHost's context and then dismisses
 * the given dialog. It mirrors GoProClickListener but is owned by an AdPlaybackHandler.
 */
package app.player.purchase;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drarorex.ui.settings.SettingsActivity;

public final class SettingsOpenListener implements View.OnClickListener {
    public final StreamingHost.AdPlaybackHandler owner;
    public final Dialog dialog;

    public SettingsOpenListener(StreamingHost.AdPlaybackHandler owner2, Dialog dialog2) {
        this.owner = owner2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        StreamingHost.AdPlaybackHandler holder = this.owner;
        Dialog d = this.dialog;
        holder.outer.context.startActivity(new Intent(holder.outer.context, SettingsActivity.class));
        d.dismiss();
    }
}
