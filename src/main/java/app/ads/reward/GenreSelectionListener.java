/*
 * Reacts to a genre being picked in the fragment's spinner by swapping the home content for the
 * genre results layout and fetching that genre's streams. The fetch runs on the IO scheduler and
 * writes its result into the view model's streamMediaByGenre LiveData. It is tracked in genreLoad
 * so the next pick can cancel it. A GenreListObserver is then attached to that LiveData to render
 * whatever arrives.
 */
package app.ads.reward;

import android.view.View;
import android.widget.AdapterView;

import com.drarorex.data.model.genres.Genre;
import com.drarorex.ui.streaming.StreamingFragment;
import com.drarorex.ui.viewmodels.StreamingGenresViewModel;

import app.report.ReportUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ui.viewmodels.StreamingGenresErrorHandler;

public class GenreSelectionListener implements AdapterView.OnItemSelectedListener {

    public final StreamingFragment fragment;
    /**
     * Subscription of the latest genre fetch; null until the first selection.
     */
    private Disposable genreLoad;

    public GenreSelectionListener(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.binding.homeContentLayout.setVisibility(View.GONE);
        fragment.binding.genreResultsLayout.setVisibility(View.VISIBLE);
        // The spinner's adapter must hold Genre items, or this cast throws.
        Genre genre = (Genre) parent.getItemAtPosition(position);
        int genreId = genre.getId();
        String genreName = genre.getName();

        fragment.binding.selectedGenreText.setText(genreName);
        final StreamingGenresViewModel streamingGenresViewModel = fragment.genresViewModel;
        // An earlier genre's load still running is cancelled, so it can't post its streams last.
        if (genreLoad != null) {
            streamingGenresViewModel.compositeDisposable.remove(genreLoad);
        }
        // On success the list is set on streamMediaByGenre; any error goes to
        // StreamingGenresErrorHandler instead.
        genreLoad =
                ReportUtils.buildRequest(streamingGenresViewModel.mediaRepository.getStreamingByGenre(genreId)
                        .subscribeOn(Schedulers.io()))
                        .subscribe(streamingGenresViewModel.streamMediaByGenre::setValue,
                                new StreamingGenresErrorHandler(streamingGenresViewModel));
        // Kept in the view model's composite so the remove above can cancel it on the next pick.
        streamingGenresViewModel.compositeDisposable.add(genreLoad);

        // Bound to the view lifecycle, so LiveData removes this observer when the fragment's view
        // is destroyed. Each selection replaces the previous observer with one carrying its own genre name.
        fragment.genresViewModel.streamMediaByGenre.removeObservers(fragment.getViewLifecycleOwner());
        fragment.genresViewModel
                .streamMediaByGenre
                .observe(fragment.getViewLifecycleOwner(), new GenreListObserver(this, genreName));
    }

    /**
     * Left empty, so the last results stay on screen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
