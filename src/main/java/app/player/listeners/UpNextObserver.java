/*
 * Turns a received media item into a ten-second UpNextCountDownTimer, stores it in
 * player.countDownTimer and starts it at once. An error backs out of the player through
 * onBackPressed.
 */
package app.player.listeners;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

public class UpNextObserver implements io.reactivex.rxjava3.core.Observer {

    public final EasyPlexMainPlayer player;
    /** The player under the name the premium listeners read. */
    public final EasyPlexMainPlayer activity;

    public UpNextObserver(EasyPlexMainPlayer player) {
        this.player = player;
        this.activity = player;
    }
    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        Media media = (Media) o;
        // 10,000 ms with 1,000 ms ticks, so the label counts down from about 10 s before onFinish
        // runs.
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
