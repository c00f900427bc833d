/*
 * Completes playback for a non-premium title once its "movies" document has been read. If the
 * document exists, it requests the stream response for the signed-in user's phone number. It then
 * starts the player with the title's videos, metadata, the document's "video_url" and the returned
 * URL. Request errors show a toast. A missing document or failed read is only logged.
 */
package app.moviedetails.listeners;

import android.widget.Toast;

import app.data.model.stream.StreamResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;
import app.report.ReportUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

import java.util.Objects;

public class StreamUrlLoader implements OnCompleteListener<DocumentSnapshot> {
    public final MovieDetailsActivity activity;
    public final Media media;

    public StreamUrlLoader(MovieDetailsActivity movieDetailsActivity, Media media2) {
        this.activity = movieDetailsActivity;
        this.media = media2;
    }

    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        if (task.isSuccessful()) {
            DocumentSnapshot snapshot = task.getResult();
            // Firestore can succeed with a document that does not exist, so existence is checked
            // separately from task success.
            if (snapshot.exists()) {
                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                // The request needs a signed-in user; without one, requireNonNull throws.
                Objects.requireNonNull(user);
                String userId = user.getPhoneNumber();
                // Subscribes on io and observes on the main thread, so onNext and onError can
                // start activities and show toasts.
                this.activity.mediaViewModel.getCasts(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<StreamResponse>() {
                    @Override
                    public void onNext(StreamResponse streamResponse) {
                        String url = streamResponse.getUrl();
                        StreamUrlLoader streamUrlLoader = StreamUrlLoader.this;
                        // The tmdb id must be numeric for parseInt. getString returns null when
                        // "video_url" is absent, and that null is passed on unchanged. The HD URL
                        // is never chosen on this path.
                        MovieDetailsActivity.startPlayerWithMedia(streamUrlLoader.activity, streamUrlLoader.media.getVideos(), StreamUrlLoader.this.media.getTitle(), StreamUrlLoader.this.media.getBackdropPath(),
                                Integer.parseInt(StreamUrlLoader.this.media.getTmdbId()), StreamUrlLoader.this.media.getPremium(), snapshot.getString("video_url"), url);
                    }

                    @Override
                    public void onError(Throwable th) {
                        // The failure is logged with its throwable, and the user sees a short
                        // toast instead of a player.
                        Timber.e(th, "Stream URL request failed");
                        Toast.makeText(StreamUrlLoader.this.activity, "Unable to load stream", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }
                });
                return;
            }
            // A missing document is only logged, as "No such movie" plus the title and " document
            // found in movies coll"; the user gets no message.
            StringBuilder builder = ReportUtils.newBuilderFromString("No such movie");
            Timber.d(ReportUtils.appendMediaTitle(this.media, builder, " document found in movies coll"));
            return;
        }
        // A failed read is logged with its exception and nothing else happens.
        Timber.d(task.getException(), "get failed with ");
    }
}
