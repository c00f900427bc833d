/*
 * Takes season data and, unless the player is already on the last episode, finds the playing
 * episode in it. It then starts a ten-second EpisodeCountDownTimer aimed at the episode that
 * follows and stores the timer in player.countDownTimer. An error sends the player back through
 * onBackPressed.
 */
package app.player.listeners;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.player.bindings.PlayerController;

import app.model.HomeData;

public class NextEpisodeObserver implements io.reactivex.rxjava3.core.Observer {

    public final EasyPlexMainPlayer player;

    public NextEpisodeObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        HomeData season = (HomeData) o;
        // The current index is compared with the last position, so in a 10-episode season index 9
        // starts no countdown.
        if (((PlayerController) player.getPlayerController()).getCurrentIndex() != season.getEpisodes().size()-1){
            for (int i = 0; i < (season.getEpisodes().size()); i++) {
                // The playing episode is matched by name. Only the first match starts a timer.
                if (((PlayerController) player.getPlayerController()).getEpisodeName().equals(season.getEpisodes().get(i).getName())){
                    // 10,000 ms with 1,000 ms ticks gives about ten label updates. i + 1 points at
                    // the episode after the match.
                    player.countDownTimer = new EpisodeCountDownTimer(this, 10000L, 1000, season, i + 1);
                    player.countDownTimer.start();
                    break;
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        player.onBackPressed();
    }

    @Override
    public void onComplete() {

    }
}
