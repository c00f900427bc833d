/*
 * Observes the report result. A non-null Report dismisses the dialog and shows a short toast (0 is
 * Toast.LENGTH_SHORT). The null that ReportSubmitClickListener sets before observing is ignored,
 * so only a fresh result closes the dialog.
 */
package app.anime.details.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.drarorex.data.model.report.Report;
import com.drarorex.ui.animes.AnimeDetailsActivity;

public final class ReportSubmittedObserver implements androidx.lifecycle.Observer {
    public final AnimeDetailsActivity anime;
    public final Dialog dialog;

    @Override
    public final void onChanged(Object t) {
        Report it = (Report) t;
        if (it != null) {
            dialog.dismiss();
            Toast.makeText(anime, "Your report has been submitted successfully", 0).show();
        }
    }

    public ReportSubmittedObserver(AnimeDetailsActivity animeDetailsActivity, Dialog dialog) {
        this.anime = animeDetailsActivity;
        this.dialog = dialog;
    }
}
