package app.ui.genres;

import android.view.View;

import com.drarorex.data.model.genres.GenresByID;

import e.r.c0;

/**
 * Fills the genre spinner, or switches to the empty view when no genres came back.
 */
public final class GenresObserver implements c0 {
    public final GenresFragment owner;

    public GenresObserver(GenresFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object object) {
        showGenres(owner, (GenresByID) object);
    }

    private static void showGenres(GenresFragment fragment, GenresByID genresByID) {
        // Set in both branches, so the selector forwards clicks even when the list is empty.
        fragment.binding.genreSelector.setOnClickListener(new ShowAllClickListener(fragment));
        if (!genresByID.getGenres().isEmpty()) {
            fragment.binding.emptyView.setVisibility(View.GONE);
            fragment.binding.genreSpinner.setItem(genresByID.getGenres());
            fragment.binding.genreSpinner.setOnItemSelectedListener(new GenreItemSelectedListener(fragment));
        } else {
            // With an empty list, the content view is hidden and only the empty view shows.
            fragment.binding.emptyView.setVisibility(View.VISIBLE);
            fragment.binding.contentView.setVisibility(View.GONE);
        }
    }
}
