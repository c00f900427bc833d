/*
 * Handles the lookup of the user's order document for a premium title. A successful lookup of an
 * existing order whose "paid" field is Boolean true leads to a second lookup of the title in the
 * "movies" collection, passed to PurchaseCheckListener together with the order. Every other
 * outcome shows the buy dialog. These are a missing document, an unpaid order or a failed task.
 */
package app.moviedetails.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentSnapshot;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;

import timber.log.Timber;

import java.util.Objects;

public final class OrderCheckListener implements OnCompleteListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public OrderCheckListener(MovieDetailsActivity movieDetailsActivity, Media media2) {
        this.activity = movieDetailsActivity;
        this.media = media2;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        MovieDetailsActivity activity2 = this.activity;
        Media media2 = this.media;
        Objects.requireNonNull(activity2);
        if (task.isSuccessful()) {
            DocumentSnapshot documentSnapshot = (DocumentSnapshot) task.getResult();
            if (documentSnapshot.exists()) {
                // The order must contain a "paid" field. A stored false or any non-Boolean value
                // is treated as unpaid.
                if (documentSnapshot.getData().get("paid").equals(Boolean.TRUE)) {
                    Task<DocumentSnapshot> movieTask = activity2.firestore.collection("movies").document(media2.getTmdbId()).get();
                    PurchaseCheckListener purchaseCheckListener = new PurchaseCheckListener(activity2, documentSnapshot, media2);
                    Objects.requireNonNull(movieTask);
                    // MAIN_THREAD makes the next step run on the UI thread, where it can touch the
                    // activity.
                    movieTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, purchaseCheckListener);
                    return;
                }
                Timber.d("Tried to access premium content");
                activity2.showBuyMovieDialog(media2);
                return;
            }
            Timber.d("No such order document found");
            activity2.showBuyMovieDialog(media2);
            return;
        }
        // A failed read, for example with no network, also ends in the buy dialog, after its
        // exception is logged.
        Timber.d(task.getException(), "get failed with ");
        activity2.showBuyMovieDialog(media2);
    }
}
