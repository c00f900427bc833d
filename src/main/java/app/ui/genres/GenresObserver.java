/*
 * Reacts to a GenresByID result for GenresFragment. On every change the filter button is wired to
 * open the genre spinner. When the genre list has entries, the scroll view is shown, the spinner
 * is filled and a GenreItemSelectedListener is attached; otherwise only the empty layout is shown.
 */
package app.ui.genres;

import android.view.View;

import com.drarorex.data.model.genres.GenresByID;

import androidx.lifecycle.Observer;

public final class GenresObserver implements Observer {
    public final GenresFragment owner;

    public GenresObserver(GenresFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object object) {
        showGenres(owner, (GenresByID) object);
    }

    private static void showGenres(GenresFragment fragment, GenresByID genresByID) {
        // This runs before the empty check, so the button gets its listener even when there are no
        // genres.
        fragment.binding.filterButton.setOnClickListener(new ShowAllClickListener(fragment));
        if (!genresByID.getGenres().isEmpty()) {
            fragment.binding.noMoviesLayout.setVisibility(View.GONE);
            fragment.binding.scrollView.setVisibility(View.VISIBLE);
            fragment.binding.planetsSpinner.setItem(genresByID.getGenres());
            fragment.binding.planetsSpinner.setOnItemSelectedListener(new GenreItemSelectedListener(fragment));
        } else {
            fragment.binding.noMoviesLayout.setVisibility(View.VISIBLE);
            fragment.binding.scrollView.setVisibility(View.GONE);
        }
    }
}
