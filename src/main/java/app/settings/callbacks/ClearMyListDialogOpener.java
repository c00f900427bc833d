/*
 * Opens the same clear-list layout as ClearMyListDialogListener with the same window setup, but
 * attaches different handlers. The confirm button gets a ClearHistoryClickListener built from the
 * activity, the view model and the dialog. The close button gets a CloseClearListDialogListener,
 * which dismisses the dialog.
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

public final class ClearMyListDialogOpener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final MoviesListViewModel viewModel;

    public ClearMyListDialogOpener(final SettingsActivity activity, final MoviesListViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(final View view) {
        @NonNull final Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.clear_mylist);
        dialog.setCancelable(true);
        // requireNonNull makes a missing window fail here with a NullPointerException rather than
        // later. The getWindow() call after show() relies on this check.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        @NonNull WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        ReportUtils.copyWindowAttributes(dialog, lp);
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The dialog is passed to both handlers. These lookups find the buttons only because
        // setContentView ran above.
        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ClearHistoryClickListener(this.activity, this.viewModel, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseClearListDialogListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }
}
