/*
 * Second step for a premium title, run once the movie's "movies" document has been read after a
 * paid order was found. If the document exists, it requests the stream response for the signed-in
 * user's phone number. That response goes to StreamUrlObserver with both the order and movie
 * documents, so the observer can choose between the HD and standard URL. A missing document or a
 * failed read is only logged, so the user gets no dialog.
 */
package app.moviedetails.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;
import app.report.ReportUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

import java.util.Objects;

public final class PurchaseCheckListener implements OnCompleteListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final DocumentSnapshot order;

    public PurchaseCheckListener(MovieDetailsActivity movieDetailsActivity, DocumentSnapshot documentSnapshot, Media media2) {
        this.activity = movieDetailsActivity;
        this.order = documentSnapshot;
        this.media = media2;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        MovieDetailsActivity activity2 = this.activity;
        DocumentSnapshot documentSnapshot = this.order;
        Media media2 = this.media;
        Objects.requireNonNull(activity2);
        if (task.isSuccessful()) {
            DocumentSnapshot documentSnapshot2 = (DocumentSnapshot) task.getResult();
            if (documentSnapshot2.exists()) {
                // A signed-in Firebase user is required; without one, requireNonNull throws here.
                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                Objects.requireNonNull(user);
                String userId = user.getPhoneNumber();
                // The request runs on the io scheduler and delivers on the main thread, because
                // StreamUrlObserver shows toasts and starts the player.
                activity2.mediaViewModel.getCasts(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamUrlObserver(activity2, documentSnapshot, documentSnapshot2, media2));
                return;
            }
            // Logs "No such movie" followed by the media title and " document found in movies
            // coll".
            Timber.d(ReportUtils.appendMediaTitle(media2, ReportUtils.newBuilderFromString("No such movie"), " document found in movies coll"));
            return;
        }
        Timber.d(task.getException(), "get failed with ");
    }
}
