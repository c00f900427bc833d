package app.player.listeners;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

/**
 * For each media received, starts a 10,000 ms countdown that ticks every 1,000 ms. An error leaves
 * through onBackPressed.
 */
public class UpNextObserver implements n.d.n.b.h_2 {

    public final EasyPlexMainPlayer player;

    public UpNextObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }
    @Override
    public void a(n.d.n.c.b_2 d) {

    }

    @Override
    public void onNext(Object o) {
        Media media = (Media) o;
        player.countDownTimer = new UpNextCountDownTimer(this, 10000L, 1000, media);

        player.countDownTimer.start();

    }

    @Override
    public void onError(Throwable e) {
        player.onBackPressed();
    }

    @Override
    public void onComplete() {

    }
}
