/*
 * Shows a list dialog of font sizes when its view in SettingsActivity is tapped. The same list
 * that fills the dialog's rows is handed to FontSizeSelectedListener, so the index of a tapped row
 * finds the value to store.
 */
package app.settings.callbacks;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.drarorex.R;
import com.drarorex.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class FontSizePickerListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public FontSizePickerListener(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        @NonNull final ArrayList<String> list = new ArrayList<>();
        // Entries are strings with an f suffix, such as "14f", and that exact string is what gets
        // stored and shown.
        list.add("10f");
        list.add("12f");
        list.add("14f");
        list.add("16f");
        list.add("20f");
        list.add("24f");
        list.add("30f");

        // The array copy keeps the list order, so row i in the dialog is list.get(i).
        @NonNull final String[] listOfItems = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            listOfItems[i] = String.valueOf(list.get(i));
        }

        @NonNull final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
        // title, cancelable flag, items and their click listener of the dialog
        builder.setTitle("Font Size..");
        builder.setCancelable(true);
        FontSizeSelectedListener selectedListener = new FontSizeSelectedListener(this.activity, list);
        builder.setItems(listOfItems, selectedListener);
        builder.show();
    }
}
