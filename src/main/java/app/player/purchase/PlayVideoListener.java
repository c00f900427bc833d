/*
 * Second stage of the paid-movie flow. PaidContentCheckListener creates it with the paid document
 * and the movie's playback details, and this callback then receives the movie's own document from
 * the movies collection. When that document exists, the paid document's hd flag chooses the URL
 * field, and playback starts through the holder. Otherwise the miss or failure is logged and
 * nothing plays.
 */
package app.player.purchase;

import timber.log.Timber;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.bindings.PlayerController;

import app.report.ReportUtils;

import java.util.Objects;

public final class PlayVideoListener implements OnCompleteListener {

    public final MovieServerAdapter.PlayerScreenHolder owner;
    /**
     * This is the earlier lookup's document; its hd field selects the stream URL. The movie
     * document arrives separately, through the task.
     */
    public final DocumentSnapshot userDoc;
    public final String id;
    /**
     * The string fields are forwarded to playMovie in constructor order. PaidContentCheckListener
     * fills name with the server, quality with "0" and source with the backdrop path.
     */
    public final String name;
    public final String quality;
    public final String title;
    public final String source;
    public final Media movie;

    public PlayVideoListener(MovieServerAdapter.PlayerScreenHolder playerScreenHolder, DocumentSnapshot documentSnapshot,
            String id, String name, String quality, String title, String source, Media media) {
        this.owner = playerScreenHolder;
        this.userDoc = documentSnapshot;
        this.id = id;
        this.name = name;
        this.quality = quality;
        this.title = title;
        this.source = source;
        this.movie = media;
    }

    @Override
    public final void onComplete(Task task) {
        MovieServerAdapter.PlayerScreenHolder holder = this.owner;
        DocumentSnapshot user = this.userDoc;
        String id = this.id;
        String name = this.name;
        String quality = this.quality;
        String title = this.title;
        String source = this.source;
        Media m = this.movie;
        Objects.requireNonNull(holder);
        if (task.isSuccessful()) {
            DocumentSnapshot document = (DocumentSnapshot) task.getResult();
            if (document.exists()) {
                // An hd value equal to Boolean true reads hdvideo_url, and anything else reads
                // video_url. For example, hd=true plays hdvideo_url. A missing hd field makes get
                // return null, and equals then throws.
                String link = document.getString(user.getData().get("hd").equals(true) ? "hdvideo_url" : "video_url");
                ((PlayerController) holder.outer.player.getPlayerController()).getMediaTag();
                holder.playMovie(id, name, quality, title, link, source);
                return;
            }
            // The paid check passed but the movie document is missing, so nothing plays and only a
            // debug line is written.
            Timber.d(ReportUtils.appendMediaTitle(m, ReportUtils.newBuilderFromString("No such movie"),
                    " document found in movies coll"));
            return;
        }
        // A failed fetch is logged with its exception, and no dialog is shown.
        Timber.e(task.getException(), "get failed with ");
    }
}
