/*
 * Gets the series data for the playing episode and decides what plays next. At the last episode,
 * or on a load error, it leaves through onBackPressed. Otherwise it starts the episode after the
 * current one. The current index and episode id are read from the player's controller on each
 * call, not cached here.
 */
package app.player.listeners;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.player.bindings.PlayerController;

import app.model.HomeData;

public class AutoPlayNextObserver implements io.reactivex.rxjava3.core.Observer {
    public final EasyPlexMainPlayer player;

    public AutoPlayNextObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        this.player.onBackPressed();
    }

    @Override
    public void onNext(Object object) {
        HomeData homeData = (HomeData) object;
        // Example: with 8 episodes and index 7, the check 7 == 8 - 1 holds and the player is
        // closed instead of indexing past the list.
        if (((PlayerController) this.player.getPlayerController()).getCurrentIndex().intValue() == homeData.getEpisodes().size() - 1) {
            this.player.onBackPressed();
        } else if (((PlayerController) this.player.getPlayerController()).getCurrentEpisodeId().equals(homeData.getEpisodes().get(((PlayerController) this.player.getPlayerController()).getCurrentIndex().intValue()).getId())) {
            // The next episode starts only when the controller's episode id matches the id at the
            // current index. If they differ, nothing happens, and the player keeps its current
            // episode.
            EasyPlexMainPlayer.playEpisode(this.player, homeData, ((PlayerController) this.player.getPlayerController()).getCurrentIndex().intValue() + 1);
        }
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
    }
}
