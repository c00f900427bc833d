package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import ui.viewmodels.MovieDetailErrorHandler;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;
import com.drarorex.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

/**
 * Submit handler of the report dialog. It sends the chosen reason and the typed text through the
 * view model. It then observes the report LiveData with a ReportSubmittedObserver bound to this
 * dialog, which closes it once a report comes back. The text field, reason and dialog are captured
 * when the dialog is built.
 */
public final class ReportSubmitClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final String reason;
    public final EditText reportText;

    public ReportSubmitClickListener(MovieDetailsActivity movieDetailsActivity, EditText editText, String str, Dialog dialog2) {
        this.activity = movieDetailsActivity;
        this.reportText = editText;
        this.reason = str;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity activity2 = this.activity;
        EditText editText = this.reportText;
        String str = this.reason;
        Dialog dialog2 = this.dialog;
        Objects.requireNonNull(activity2);
        // Text that is empty after trimming is ignored: nothing is sent and the dialog stays open.
        // The untrimmed text is what gets sent.
        if (!editText.getText().toString().trim().isEmpty()) {
            MovieDetailViewModel movieDetailViewModel = activity2.viewModel;
            // The last report stays in the LiveData: clear it and the earlier dialogs' observers
            // so only this submission's answer closes this dialog.
            movieDetailViewModel.report.removeObservers(activity2);
            movieDetailViewModel.report.setValue(null);
            // The request runs on io and delivers on the main thread, which setValue requires.
            // cache() shares the single result with any later subscriber. Errors go to
            // MovieDetailErrorHandler instead of the report LiveData.
            movieDetailViewModel.disposables.add(movieDetailViewModel.repository.remoteService.sendReport(str, editText.getText().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(movieDetailViewModel.report::setValue, new MovieDetailErrorHandler(movieDetailViewModel)));
            // Registered after the reset above, so this observer first sees the null value and
            // then the new reply.
            activity2.viewModel.report.observe(activity2, new ReportSubmittedObserver(activity2, dialog2));
        }
    }
}
