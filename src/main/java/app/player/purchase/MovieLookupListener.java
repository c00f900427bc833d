/*
 * Finishes the free-movie Firestore lookup started by MediaClickListener. When the document
 * exists, it plays through holder.playMovie using the document's "video_url" and the media's own
 * fields. A missing document is only logged at debug level, and a failed task is logged as an
 * error with its exception. The user sees no dialog in either case.
 */
package app.player.purchase;

import timber.log.Timber;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.bindings.PlayerController;

import app.data.model.episode.StreamSource;
import app.report.ReportUtils;

import java.util.Objects;

public final class MovieLookupListener implements OnCompleteListener {

    public final MediaListAdapter.MediaViewHolder holder;
    public final Media media;

    public MovieLookupListener(MediaListAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onComplete(Task task) {
        MediaListAdapter.MediaViewHolder holder = this.holder;
        Media media = this.media;
        // A failed task (network or permission) is separate from a successful read of a missing
        // document, and the two are logged differently.
        if (task.isSuccessful()) {
            com.google.firebase.firestore.DocumentSnapshot document = (com.google.firebase.firestore.DocumentSnapshot) task.getResult();
            if (document.exists()) {
                media.getBackdropPath();
                media.getTmdbId();
                ((StreamSource) media.getVideos().get(0)).getServer();
                media.getTitle();
                document.getString("video_url");
                ((PlayerController) holder.mediaListAdapter.player.getPlayerController()).getMediaTag();
                FirebaseAuth auth = FirebaseAuth.getInstance();
                FirebaseUser currentUser = auth.getCurrentUser();
                Objects.requireNonNull(currentUser);
                currentUser.getPhoneNumber();
                // Values fill playMovie's six slots by position. Only the first video source is
                // used, and an empty video list throws IndexOutOfBoundsException.
                holder.playMovie(media.getTmdbId(), ((StreamSource) media.getVideos().get(0)).getServer(), "0", media.getTitle(), document.getString("video_url"), media.getBackdropPath());
            } else {
                // Only a debug log is written; the user gets no feedback and nothing plays.
                Timber.d(ReportUtils.appendMediaTitle(media, ReportUtils.newBuilderFromString("No such movie"),
                        " document found in movies coll"));
            }
        } else {
            Timber.e(task.getException(), "get failed with ");
        }
    }
}
