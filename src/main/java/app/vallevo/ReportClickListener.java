package app.vallevo;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.drarorex.ui.vallevo.ValleVoActivity;
import com.drarorex.ui.viewmodels.SerieDetailViewModel;

import ui.viewmodels.SerieDetailErrorHandler;

import java.util.Objects;

/**
 * Sends the dialog text as a report for this series and observes report to close the dialog
 * once the result arrives.
 */
public final class ReportClickListener implements View.OnClickListener {

    /**
     * The Activity.
     */
    public final ValleVoActivity activity;
    /**
     * The Report input.
     */
    public final EditText reportInput;
    /**
     * The Serie id.
     */
    public final String serieId;
    /**
     * The Dialog.
     */
    public final Dialog dialog;

    /**
     * Instantiates a new Report click listener.
     *
     * @param activity    the activity
     * @param editText    the edit text
     * @param serieId     the serie id
     * @param dialog      the dialog
     */
    public ReportClickListener(ValleVoActivity activity, EditText editText, String serieId, Dialog dialog) {
        this.activity = activity;
        this.reportInput = editText;
        this.serieId = serieId;
        this.dialog = dialog;
    }


    /**
     * On click.
     *
     * @param view the view
     */
    @Override
    public final void onClick(View view) {
        ValleVoActivity activity = this.activity;
        EditText reportInput = this.reportInput;
        String serieId = this.serieId;
        Dialog dialog = this.dialog;
        Objects.requireNonNull(activity);
        String reportText = reportInput.
                getText().
                toString().
                trim();
        if (!reportText.isEmpty()) {
            SerieDetailViewModel viewModel = activity.viewModel;
            String message = reportInput.
                    getText().
                    toString();
            // The message is sent as typed (untrimmed) once it is not blank. The result goes to
            // report and failures go to SerieDetailErrorHandler.
            viewModel.disposables.add(viewModel.repository.remoteService.sendReport(serieId, message).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(viewModel.report::setValue, new SerieDetailErrorHandler(viewModel)));
            // The last report stays in the LiveData: the earlier dialogs' observers are dropped and
            // the value cleared, so only this submission's answer closes this dialog.
            activity.viewModel.report.removeObservers(activity);
            activity.viewModel.report.setValue(null);
            activity.viewModel.report.observe(activity, new ReportObserver(activity,dialog));
        }
    }

}
