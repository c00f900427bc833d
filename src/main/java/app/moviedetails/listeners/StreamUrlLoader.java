package app.moviedetails.listeners;

import com.app.data.model.stream.StreamResponse;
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
        if (task.r()) {
            DocumentSnapshot snapshot = task.n();
            if (snapshot.b()) {
                FirebaseUser user = FirebaseAuth.getInstance().f;
                Objects.requireNonNull(user);
                String userId = ((FirebaseUser) user).s0();
                this.activity.apiService.getStreamUrl(userId).g(Schedulers.b).d(AndroidSchedulers.mainThread()).b(new Observer() {
                    @Override
                    public void onNext(Object streamResponse) {
                        String url = ((StreamResponse) streamResponse).getUrl();
                        StreamUrlLoader streamUrlLoader = StreamUrlLoader.this;
                        MovieDetailsActivity.startPlayerWithMedia(streamUrlLoader.activity, streamUrlLoader.media.getVideos(), StreamUrlLoader.this.media.getTitle(), StreamUrlLoader.this.media.getBackdropPath(),
                                Integer.parseInt(StreamUrlLoader.this.media.getTmdbId()), StreamUrlLoader.this.media.getPremium(), snapshot.f("video_url"), url);
                    }

                    @Override
                    public void onError(Throwable th) {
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
            StringBuilder builder = ReportUtils.newBuilderFromString("No such movie");
            Timber.a(ReportUtils.appendMediaTitle(this.media, builder, " document found in movies coll"));
            return;
        }
        Timber.b(task.m(), "get failed with ");
    }
}
