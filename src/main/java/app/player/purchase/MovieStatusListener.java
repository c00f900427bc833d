/*
 * Firestore completion callback for a movie lookup. When the document exists, it starts playback
 * through the holder using the media's TMDB id, the first video's server, the title, the
 * document's video_url field and the backdrop path. A missing document or a failed task is only
 * logged. Unlike PlayVideoListener, it reads only video_url and never consults an hd flag.
 */
package app.player.purchase;

import timber.log.Timber;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.bindings.PlayerController;

import app.data.model.episode.StreamSource;
import app.report.ReportUtils;

import java.util.Objects;

public final class MovieStatusListener implements OnCompleteListener {
    public final MovieServerAdapter.PlayerScreenHolder owner;
    public final Media movie;

    @Override
    public final void onComplete(Task task) {
        MovieServerAdapter.PlayerScreenHolder holder = this.owner;
        Media m = this.movie;
        Objects.requireNonNull(holder);
        if (task.isSuccessful()) {
            DocumentSnapshot document = (DocumentSnapshot) task.getResult();
            if (document.exists()) {
                String poster = m.getBackdropPath();
                String id = m.getTmdbId();
                // Only the first video entry is used, so a Media with an empty video list throws
                // here.
                String quality = ((StreamSource) m.getVideos().get(0)).getServer();
                String subtitles = m.getTitle();
                String link = document.getString("video_url");
                ((PlayerController) holder.outer.player.getPlayerController()).getMediaTag();
                // Arguments are positional: id, server, the fixed string "0", title, the
                // document's URL, then the backdrop path.
                holder.playMovie(id, quality, "0", subtitles, link, poster);
            } else {
                Timber.d(ReportUtils.appendMediaTitle(m, ReportUtils.newBuilderFromString("No such movie"),
                        " document found in movies coll"));
            }
        } else {
            // On failure playback is left untouched, and only the exception is logged.
            Timber.e(task.getException(), "get failed with ");
        }
    }

    public MovieStatusListener(MovieServerAdapter.PlayerScreenHolder owner2, Media media) {
        this.owner = owner2;
        this.movie = media;
    }
}
