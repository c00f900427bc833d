/*
 * Handles the "go pro" link in the subscribe dialog. It opens SettingsActivity from the adapter's
 * context and then dismisses the dialog.
 */
package app.ads.reward;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drarorex.ui.settings.SettingsActivity;

public final class GoProClickListener2 implements View.OnClickListener {
    public final StreamingGenreAdapter.GenreViewHolder adGate;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        StreamingGenreAdapter.GenreViewHolder adGate = this.adGate;
        Dialog dialog = this.dialog;
        // The adapter's context is used rather than the dialog's, and the activity is started
        // before the dialog is dismissed.
        adGate.adapter.context.startActivity(new Intent(adGate.adapter.context, SettingsActivity.class));
        dialog.dismiss();
    }

    public GoProClickListener2(StreamingGenreAdapter.GenreViewHolder adGate, Dialog dialog) {
        this.adGate = adGate;
        this.dialog = dialog;
    }
}
