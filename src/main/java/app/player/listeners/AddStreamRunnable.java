/*
 * Saves the player's current stream through the stream DAO held by its MediaViewModel when run. As
 * an RxJava Action it runs only when invoked. It reads currentStream at that moment, not at
 * construction, so the stream saved is whichever one is current then.
 */
package app.player.listeners;

import com.drarorex.data.local.entity.Stream;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.repository.MediaViewModel;

public final class AddStreamRunnable implements io.reactivex.rxjava3.functions.Action {
    public final EasyPlexMainPlayer player;

    public AddStreamRunnable(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        MediaViewModel mediaViewModel = this.player.mediaViewModel;
        Stream stream = this.player.currentStream;
        mediaViewModel.streamDao.insert(stream);
    }
}
