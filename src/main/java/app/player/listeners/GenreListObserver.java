/*
 * Puts loaded genres into fourthSpinner, selects the first entry and attaches a
 * GenreSpinnerListener, which loads that genre's media into rvSecond. An empty genre list leaves
 * the spinner and its listener unchanged. Load errors are ignored.
 */
package app.player.listeners;

import com.drarorex.data.model.genres.Genre;
import com.drarorex.data.model.genres.GenresByID;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

public class GenreListObserver implements io.reactivex.rxjava3.core.Observer {
    public final EasyPlexMainPlayer player;

    public GenreListObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onNext(Object object) {
        List<Genre> genreList = ((GenresByID) object).getGenres();
        // The isEmpty guard keeps setSelection(0) from running on a spinner with no items.
        if (!genreList.isEmpty()) {
            this.player.binding.fourthSpinner.setItem(genreList);
            this.player.binding.fourthSpinner.setSelection(0);
            this.player.binding.fourthSpinner.setOnItemSelectedListener(new GenreSpinnerListener(this));
        }
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
    }
}
