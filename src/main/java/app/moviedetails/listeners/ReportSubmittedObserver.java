package app.moviedetails.listeners;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.drarorex.data.model.report.Report;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;

import java.util.Objects;

/**
 * Closes the report dialog and shows a short confirmation toast when a non-null Report arrives in
 * the observed LiveData.
 */
public final class ReportSubmittedObserver implements Observer {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;

    public ReportSubmittedObserver(MovieDetailsActivity movieDetailsActivity, Dialog dialog2) {
        this.activity = movieDetailsActivity;
        this.dialog = dialog2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MovieDetailsActivity activity2 = this.activity;
        Dialog dialog2 = this.dialog;
        Report report = (Report) obj;
        Objects.requireNonNull(activity2);
        // The null stored before each send is delivered to a freshly added observer. It must not
        // close the dialog, so only a real Report does.
        if (report != null) {
            dialog2.dismiss();
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity2, "Your report has been submitted successfully", 0).show();
        }
    }
}
