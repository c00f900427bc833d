package app.player.listeners;

import timber.log.Timber;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import java.util.Iterator;
import java.util.List;

import app.data.model.season.Season;

/**
 * Loads the received media's seasons into seasonSpinner, leaving out any season named exactly
 * "Specials".
 */
public class SeasonListObserver implements n.d.n.b.h_2 {
    public final EasyPlexMainPlayer player;

    public SeasonListObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void a(n.d.n.c.b_2 d) {

    }

    @Override
    public void onNext(Object o) {
        Media media = (Media) o;
        List<Season> seasons = media.getSeasons();
        // Removing through the iterator avoids ConcurrentModificationException. It changes the
        // list that getSeasons returned.
        Iterator<Season> iterator = seasons.iterator();
        while (iterator.hasNext()) {
            // A null season name throws here.
            String name = iterator.next().getName();
            if (name.equals("Specials")){
                iterator.remove();
            }
        }
        player.binding.seasonSpinner.setItem(seasons);
        player.binding.seasonSpinner.setSelection(0);
        player.binding.seasonSpinner.setOnItemSelectedListener(new SeasonSelectedListener(this, media));
    }

    @Override
    public void onError(Throwable e) {
        // Only the cause is logged, which prints "null" when there is none.
        Timber.tag(String.format("%s : %s", "EasyPlexMainPlayer", e.getCause()));
    }

    @Override
    public void onComplete() {

    }
}
