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
        if (!obj.isEmpty()) {
            // The request is kept in viewModel.disposables. A result is posted to
            // viewModel.report, and errors go to AnimeErrorHandler.
            viewModel.disposables.add(viewModel.repository.apiService.sendReport(animeId, obj).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).cache().subscribe(viewModel.report::setValue, new AnimeErrorHandler(viewModel)));
            // The last report stays in the LiveData: the earlier dialogs' observers are dropped and
            // the value cleared. A new observer is attached on each tap. It closes the dialog once
            // a non-null report arrives.
            viewModel.report.removeObservers(anime);
            viewModel.report.setValue(null);
            viewModel.report.observe(anime, new ReportSubmittedObserver(anime, dialog));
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
