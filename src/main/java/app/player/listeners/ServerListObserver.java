/*
 * Takes a media item and removes each season named "Specials" from its season list. The seasons
 * that remain are loaded into thirdSpinner, the first entry is selected, and a
 * ServerSelectedListener is installed to handle picks.
 */
package app.player.listeners;

import timber.log.Timber;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import java.util.Iterator;
import java.util.List;

import app.data.model.season.Season;

public class ServerListObserver implements io.reactivex.rxjava3.core.Observer {
    public final EasyPlexMainPlayer player;

    public ServerListObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        Media media = (Media) o;
        List<Season> servers = media.getSeasons();
        Iterator<Season> iterator = servers.iterator();
        // Entries are removed through the iterator, which edits the list from getSeasons in place
        // without a ConcurrentModificationException.
        while (iterator.hasNext()) {
            String name = iterator.next().getName();
            if (name.equals("Specials")){
                iterator.remove();
            }
        }
        player.binding.thirdSpinner.setItem(servers);
        player.binding.thirdSpinner.setSelection(0);
        player.binding.thirdSpinner.setOnItemSelectedListener(new ServerSelectedListener(this, media));
    }

    @Override
    public void onError(Throwable e) {
        // An error only calls Timber.tag with the cause text; the spinner and its listener are
        // left as they were.
        Timber.tag("" + e.getCause());
    }

    @Override
    public void onComplete() {

    }
}
