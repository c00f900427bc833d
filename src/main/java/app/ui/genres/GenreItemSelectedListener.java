package app.ui.genres;

import android.view.View;
import android.widget.AdapterView;

import com.drarorex.data.model.genres.Genre;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * A picked genre is shown in the genre label and its titles are loaded into the grid.
 */
public final class GenreItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;
    private Disposable genreLoad;

    public GenreItemSelectedListener(GenresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Genre genre = (Genre) parent.getItemAtPosition(position);
        fragment.binding.selectedGenreText.setText(genre.getName());
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
        GenreListObserver observer = new GenreListObserver(new GenresFragmentHolder(fragment));
        // An earlier genre's load still running is cancelled, so it can't fill the grid last.
        if (genreLoad != null) {
            fragment.disposables.remove(genreLoad);
        }
        genreLoad = fragment.loadGenre(fragment.genresViewModel.repository.remoteService, genre.getId(),
                fragment.genresViewModel.repository.sessionManager.load().getPurchaseKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer::onChanged, throwable -> {
                    Timber.e(throwable);
                    fragment.binding.progressBar.setVisibility(View.GONE);
                });
        fragment.disposables.add(genreLoad);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
