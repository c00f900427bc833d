/*
 * Fills the genre picker on the streaming screen each time the genres LiveData emits a GenresByID.
 * A non-empty list shows the genres layout, loads the spinner and attaches a
 * GenreSelectionListener for the same fragment. An empty list shows the no-genres view and hides
 * the genre container instead.
 */
package app.ads.reward;

import android.view.View;

import androidx.lifecycle.Observer;

import com.drarorex.data.model.genres.GenresByID;
import com.drarorex.ui.streaming.StreamingFragment;

public final class GenresObserver implements Observer {

    public final StreamingFragment fragment;

    public GenresObserver(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }

    @Override
    public final void onChanged(Object object) {
        StreamingFragment streamingFragment = this.fragment;
        GenresByID genresByID = (GenresByID) object;
        if (!genresByID.getGenres().isEmpty()) {
            streamingFragment.binding.genresLayout.setVisibility(View.VISIBLE);
            streamingFragment.binding.genresSpinner.setItem(genresByID.getGenres());
            streamingFragment.binding.genresSpinner.setOnItemSelectedListener(new GenreSelectionListener(streamingFragment));
        } else {
            streamingFragment.binding.noGenresView.setVisibility(View.VISIBLE);
            streamingFragment.binding.genresContainer.setVisibility(View.GONE);
        }
    }
}
