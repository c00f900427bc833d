/*
 * Carries out the confirmed clearing of the user's list. It asks MoviesListViewModel to clear the
 * list, shows a short toast, then dismisses the confirmation dialog that ClearMyListDialogListener
 * created.
 */
package app.settings.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.drarorex.ui.settings.SettingsActivity;
import com.drarorex.ui.viewmodels.MoviesListViewModel;

public final class ClearMyListConfirmListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final MoviesListViewModel viewModel;
    public final Dialog dialog;

    public ClearMyListConfirmListener(final SettingsActivity activity, final MoviesListViewModel viewModel, final Dialog dialog) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The toast and the dismissal follow clearMyList() without checking any result.
        this.viewModel.clearMyList();
        Toast.makeText(this.activity, "My List has been cleared !", Toast.LENGTH_SHORT).show();
        this.dialog.dismiss();
    }
}
