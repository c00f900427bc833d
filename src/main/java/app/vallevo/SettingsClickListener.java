package app.vallevo;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.drarorex.ui.settings.SettingsActivity;

/**
 * Dialog button that opens SettingsActivity from the row adapter's context.
 */
public final class SettingsClickListener implements View.OnClickListener {

    /**
     * The Holder.
     */
    public final SeasonsAdapter.SeasonViewHolder holder;
    /**
     * The Dialog.
     */
    public final Dialog dialog;

    /**
     * Instantiates a new Settings click listener.
     *
     * @param holder the holder
     * @param dialog the dialog
     */
    public SettingsClickListener(final SeasonsAdapter.SeasonViewHolder holder, final Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        SeasonsAdapter.SeasonViewHolder holder = this.holder;
        Dialog dialog = this.dialog;

        // Open the settings screen.
        holder.adapter.context.startActivity(new Intent(
                holder.adapter.context,
                SettingsActivity.class
        ));
        // Dismissed after the settings screen is started, so the dialog does not stay open behind
        // it.
        dialog.dismiss();
    }

}
