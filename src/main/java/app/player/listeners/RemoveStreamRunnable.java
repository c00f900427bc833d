/*
 * Deletes the player's current stream through the view model's stream DAO, logging its title
 * first. Like AddStreamRunnable, it reads currentStream only when run.
 */
package app.player.listeners;

import timber.log.Timber;

import com.drarorex.data.local.entity.Stream;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.repository.MediaViewModel;

public final class RemoveStreamRunnable implements io.reactivex.rxjava3.functions.Action {
    public final EasyPlexMainPlayer player;

    public RemoveStreamRunnable(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        MediaViewModel mediaViewModel = this.player.mediaViewModel;
        Stream stream = this.player.currentStream;
        // getTitle runs before delete, so a null currentStream fails here before the DAO is
        // called.
        Timber.i("Removing %s to database", stream.getTitle());
        mediaViewModel.streamDao.delete(stream);
    }
}
