/*
 * Receives the read of a movie's Firestore document and, when that document exists, starts the
 * movie through the holder's playMovie. The stream URL field is chosen by the document given at
 * construction, which OrderCheckListener fills with the order snapshot. An hd value equal to
 * Boolean.TRUE selects hdvideo_url, and anything else selects video_url. A missing movie document
 * is logged at debug level and a failed read at error level; neither case plays anything.
 */
package app.player.purchase;

import timber.log.Timber;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.bindings.PlayerController;
import app.report.ReportUtils;

import java.util.Objects;

public final class MovieLookupListener2 implements OnCompleteListener {
    public final MediaListAdapter.MediaViewHolder a;
    public final Media b;
    public final DocumentSnapshot c;

    @Override
    public final void onComplete(Task task) {
        MediaListAdapter.MediaViewHolder holder = a;
        Media movie = this.b;
        DocumentSnapshot document = this.c;
        // Fails fast with NullPointerException, before the task is read, if no holder was given.
        Objects.requireNonNull(holder);
        if (task.isSuccessful()) {
            DocumentSnapshot snapshot = (DocumentSnapshot) task.getResult();
            if (snapshot.exists()) {
                movie.getBackdropPath();
                movie.getTmdbId();
                movie.getVideos().get(0).getServer();
                movie.getTitle();
                snapshot.getString(document.getData().get("hd").equals(Boolean.TRUE)?"hdvideo_url":"video_url");
                ((PlayerController)holder.adapter.player.getPlayerController()).getMediaTag();
                Objects.requireNonNull(FirebaseAuth.getInstance().getCurrentUser()).getPhoneNumber();
                Objects.requireNonNull(holder.adapter);
                // Arguments are the tmdb id, the server of the first video, "0", the title, the
                // chosen URL and the backdrop. An empty video list or an absent hd field throws
                // here.
                holder.playMovie(movie.getTmdbId(), movie.getVideos().get(0).getServer(), "0", movie.getTitle(), snapshot.getString(document.getData().get("hd").equals(Boolean.TRUE)?"hdvideo_url":"video_url"), movie.getBackdropPath());
            } else
                Timber.d(ReportUtils.appendMediaTitle(movie, ReportUtils.newBuilderFromString("No such movie"), " document found in movies coll"));
        } else
            Timber.e(task.getException(), "get failed with ");
    }

    public MovieLookupListener2(MediaListAdapter.MediaViewHolder holder, Media movie, DocumentSnapshot document) {
        a = holder;
        b = movie;
        c = document;
    }
}
