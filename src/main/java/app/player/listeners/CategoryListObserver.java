/*
 * Puts loaded genres into firstSpinner, selects the first entry and attaches a
 * CategorySpinnerListener, which loads that genre's media into rvFourth. An empty genre list
 * leaves the spinner and its listener unchanged. Load errors are ignored.
 */
package app.player.listeners;

import com.drarorex.data.model.genres.Genre;
import com.drarorex.data.model.genres.GenresByID;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

public class CategoryListObserver implements io.reactivex.rxjava3.core.Observer {
    public final EasyPlexMainPlayer player;

    public CategoryListObserver(EasyPlexMainPlayer player) {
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
        // Guarding on isEmpty keeps setSelection(0) from running against a spinner with no items.
        if (!genreList.isEmpty()) {
            this.player.binding.firstSpinner.setItem(genreList);
            this.player.binding.firstSpinner.setSelection(0);
            this.player.binding.firstSpinner.setOnItemSelectedListener(new CategorySpinnerListener(this));
        }
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
    }
}
