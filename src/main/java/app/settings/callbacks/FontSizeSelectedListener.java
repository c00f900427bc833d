/*
 * Stores the font size picked in the dialog from FontSizePickerListener and shows it in the
 * activity's nameText.
 */
package app.settings.callbacks;

import android.content.DialogInterface;

import com.drarorex.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class FontSizeSelectedListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final ArrayList<String> items;

    public FontSizeSelectedListener(final SettingsActivity activity, final ArrayList<String> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The 'i' argument contains the index position
        // of the selected item
        this.activity.prefsEditor.putString("subs_size", this.items.get(i)).apply();
        this.activity.preferences.getString("subs_size", "16f");
        // apply() updates the in-memory preferences at once, so reading back here already sees the
        // pick. For example, tapping index 2 stores "14f" and shows "Current Size : 14f". "16f" is
        // the fallback when the key is absent.
        this.activity.binding.nameText.setText(String.format("Current Size : %s", this.activity.preferences.getString("subs_size", "16f")));
        dialogInterface.dismiss();
    }
}
