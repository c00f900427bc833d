/*
 * RxJava observer for the premium path. It receives the stream response and chooses the movie
 * document's HD or standard URL from the order's "hd" flag. It then starts the player with that
 * URL and the response URL. It is built with the order document first and the movie document
 * second.
 */
package app.moviedetails.listeners;

import app.data.model.stream.StreamResponse;
import com.google.firebase.firestore.DocumentSnapshot;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;

import android.widget.Toast;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class StreamUrlObserver implements Observer {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final DocumentSnapshot movieDoc;
    public final DocumentSnapshot orderDoc;

    public StreamUrlObserver(MovieDetailsActivity movieDetailsActivity, DocumentSnapshot documentSnapshot, DocumentSnapshot documentSnapshot2, Media media2) {
        this.activity = movieDetailsActivity;
        this.orderDoc = documentSnapshot;
        this.movieDoc = documentSnapshot2;
        this.media = media2;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onSubscribe(Disposable disposable) {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onComplete() {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onError(Throwable th) {
        // Errors only show a toast; nothing is logged, and the player is not started.
        Toast.makeText(this.activity, "Unable to load stream", Toast.LENGTH_SHORT).show();
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onNext(Object obj) {
        String url = ((StreamResponse) obj).getUrl();
        String str;
        // The order must carry an "hd" field. Only Boolean true selects "hdvideo_url"; false or
        // any other value selects "video_url".
        if (this.orderDoc.getData().get("hd").equals(Boolean.TRUE)) {
            str = "hdvideo_url";
        } else {
            str = "video_url";
        }
        // getString returns null if the movie document lacks the chosen field, and that null is
        // passed to the player as is.
        String f = this.movieDoc.getString(str);
        // The tmdb id string must be numeric, or parseInt throws inside onNext.
        MovieDetailsActivity.startPlayerWithMedia(this.activity, this.media.getVideos(), this.media.getTitle(), this.media.getBackdropPath(), Integer.parseInt(this.media.getTmdbId()), this.media.getPremium(), f, url);
    }
}
