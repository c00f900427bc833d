/*
 * Opens the player screen once the stream request made in HistoryAdapter.requestPlayback returns.
 * Each emitted StreamResponse starts EasyPlexMainPlayer with a media key built from the history
 * item, the Firestore video link held as source, an image path and the response URL. An error
 * shows a short toast; subscription and completion do nothing.
 */
package app.history.ui;

import android.content.Intent;
import android.widget.Toast;

import com.drarorex.data.local.entity.History;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.data.model.media.MediaKeyBuilder;
import app.data.model.stream.StreamResponse;
import app.history.ui.HistoryAdapter.HistoryViewHolder;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class PlayerStartSubscriber implements Observer<StreamResponse> {
    public final HistoryViewHolder holder;
    public final History history;
    /**
     * The Firestore video URL chosen upstream; it goes into the media key alongside the response
     * URL and is not replaced by it.
     */
    public final String source;

    public PlayerStartSubscriber(final HistoryViewHolder holder, final History history, final String source) {
        this.holder = holder;
        this.history = history;
        this.source = source;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(StreamResponse response) {
        final String streamUrl = response.getUrl();
        // The backdrop is preferred as the player image, and the poster path is used only when the
        // backdrop is null; otherwise both branches build the same key.
        if (history.getBackdropPath() != null) {

            final Intent intent = new Intent((this.holder).outer().context, EasyPlexMainPlayer.class);
            intent.putExtra("tubi_media_key", MediaKeyBuilder.build(history.getTmdbId(), null, null, "0", history.getTitle(), this.source, this.history.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, null, streamUrl));
            // Every onNext starts a new activity, so several emissions would open the player
            // several times.
            this.holder.outer().context.startActivity(intent);
        }
        else {

            final Intent intent2 = new Intent((this.holder).outer().context, EasyPlexMainPlayer.class);
            intent2.putExtra("tubi_media_key", MediaKeyBuilder.build(history.getTmdbId(), null, null, "0", history.getTitle(), this.source, this.history.getPosterPath(), null, null, null, null, null, null, null, null, null, null, null, streamUrl ));
            this.holder.outer().context.startActivity(intent2);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Failures from getCasts end here with a toast; no retry is made.
        Toast.makeText(this.holder.outer().context, "Unable to load stream", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
