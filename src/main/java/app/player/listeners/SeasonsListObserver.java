/*
 * Takes a loaded series, drops the seasons named exactly "Specials", and fills secondSpinner with
 * the rest, first entry selected. A SeasonSpinnerListener holding the series then loads the
 * episodes for each pick. Errors only pass the cause's text to Timber.tag.
 */
package app.player.listeners;

import timber.log.Timber;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import java.util.Iterator;
import java.util.List;

import app.data.model.season.Season;

public class SeasonsListObserver implements io.reactivex.rxjava3.core.Observer {
    public final EasyPlexMainPlayer player;

    public SeasonsListObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        Timber.tag(new StringBuilder("").append(t.getCause()).toString());
    }

    @Override
    public void onNext(Object object) {
        Media media = (Media) object;
        List<Season> seasons = media.getSeasons();
        // Removal goes through the iterator because list.remove inside a for-each loop would throw
        // ConcurrentModificationException. The list is changed in place, so the Media object loses
        // those seasons too.
        Iterator<Season> iterator = seasons.iterator();
        while (iterator.hasNext()) {
            // The match is exact and case-sensitive, so a season named "specials" stays in the
            // list.
            if (iterator.next().getName().equals("Specials")) {
                iterator.remove();
            }
        }
        this.player.binding.secondSpinner.setItem(seasons);
        this.player.binding.secondSpinner.setSelection(0);
        // The listener receives the series so each pick can pass its tmdbId to the episode
        // adapter.
        this.player.binding.secondSpinner.setOnItemSelectedListener(new SeasonSpinnerListener(this, media));
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
    }
}
