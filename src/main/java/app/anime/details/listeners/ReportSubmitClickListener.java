package app.anime.details.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import ui.viewmodels.AnimeErrorHandler;

import com.drarorex.ui.animes.AnimeDetailsActivity;
import com.drarorex.ui.viewmodels.AnimeViewModel;

/**
 * Submit button of the report dialog. It sends the trimmed text as a report for animeId.
 */
public final class ReportSubmitClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity anime;
    public final AnimeViewModel viewModel;
    public final String animeId;
    public final Dialog dialog;
    public final EditText field;

    @Override
    public final void onClick(View view) {
        String obj = field.getText().toString().trim();
        if (obj != null) {
            // The request is kept in viewModel.disposables. A result is posted to
            // viewModel.report, and errors go to AnimeErrorHandler.
            viewModel.disposables.b(viewModel.repository.api.submitReport(animeId, obj).g(n.d.n.i.a_2.b).d(n.d.n.a.a.b_2.a()).c().e(viewModel.report::j, new AnimeErrorHandler(viewModel)));
            // A new observer is attached on each tap. It closes the dialog once a non-null report
            // arrives.
            viewModel.report.f(anime, new ReportSubmittedObserver(anime, dialog));
        }
    }

    public ReportSubmitClickListener(AnimeDetailsActivity animeDetailsActivity, EditText editText, AnimeViewModel animeViewModel, String str, Dialog dialog) {
        this.anime = animeDetailsActivity;
        this.field = editText;
        this.viewModel = animeViewModel;
        this.animeId = str;
        this.dialog = dialog;
    }
}
