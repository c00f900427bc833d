/*
 * Shows the clear-list dialog from SettingsActivity and passes the shared view model on to its
 * confirm button. The confirm button gets a ClearMyListConfirmListener holding the activity, view
 * model and dialog, so the clearing and closing happen there. The close button gets a
 * DismissClickListener holding the dialog. Because the dialog is cancelable, the back button also
 * closes it without clearing anything.
 */
package app.settings.callbacks;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.report.ReportUtils;

import com.drarorex.R;
import com.drarorex.ui.settings.SettingsActivity;
import com.drarorex.ui.viewmodels.MoviesListViewModel;

import java.util.Objects;

// This class initiates opening of a dialog to verify removal of watchlist.
public final class ClearMyListDialogListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final MoviesListViewModel viewModel;

    public ClearMyListDialogListener(final SettingsActivity activity, final MoviesListViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        @NonNull final Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.clear_mylist);
        dialog.setCancelable(true);
        // Objects.requireNonNull throws at once if the dialog has no window. The transparent
        // drawable replaces the window's own background.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Unlike the cancel-subscription and change-device dialogs, lp starts as fresh default
        // params before it is passed to ReportUtils.copyWindowAttributes with the dialog.
        @NonNull WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        ReportUtils.copyWindowAttributes(dialog, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClearMyListConfirmListener(this.activity, this.viewModel, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }
}
