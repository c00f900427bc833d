package app.vallevo;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.drarorex.data.model.report.Report;
import com.drarorex.ui.vallevo.ValleVoActivity;

import java.util.Objects;

/**
 * Once report delivers a non-null report, closes the report dialog and shows a confirmation
 * toast.
 */
public final class ReportObserver implements Observer {

    /**
     * The Activity.
     */
    public final ValleVoActivity activity;
    /**
     * The Dialog.
     */
    public final Dialog dialog;

    /**
     * Instantiates a new Report observer.
     *
     * @param activity the activity
     * @param dialog   the dialog
     */
    public ReportObserver(ValleVoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    /**
     * On changed.
     *
     * @param obj the obj
     */
    @Override
    public final void onChanged(Object obj) {
        ValleVoActivity activity = this.activity;
        Dialog dialog = this.dialog;
        Report report = (Report) obj;
        Objects.requireNonNull(activity);
        // A null value leaves the dialog open and shows nothing.
        if (report != null) {
            dialog.dismiss();
            Toast.makeText(activity,
                    "Your report has been submitted successfully",
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

}
