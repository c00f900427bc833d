/*
 * Runs a confirmed history wipe: on click it asks the movies list view model to clear history,
 * shows a toast and closes the dialog that contains the button.
 */
package app.settings.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.drarorex.ui.settings.SettingsActivity;
import com.drarorex.ui.viewmodels.MoviesListViewModel;

public final class ClearHistoryClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final MoviesListViewModel viewModel;
    public final Dialog dialog;

    public ClearHistoryClickListener(SettingsActivity activity, MoviesListViewModel viewModel, Dialog dialog) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.dialog = dialog;
    }


    public final void onClick(final View view) {
        SettingsActivity host = this.activity;
        MoviesListViewModel moviesListViewModel = this.viewModel;
        Dialog dialog = this.dialog;
        // The clear runs before the toast and the dismissal. If clearHistory() throws, neither of
        // those happens and the dialog stays open.
        moviesListViewModel.clearHistory();
        Toast.makeText(host, "History has been cleared !", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
}
