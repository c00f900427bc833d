/*
 * Checks a movie's confirmed-order document and, when the order is marked paid, chains a read of
 * the movie's own document. That result goes on the main thread to MovieLookupListener2, together
 * with the holder, the movie and the order snapshot. A missing order or a failed read logs and
 * offers the premium dialog. An existing order whose paid field is not Boolean.TRUE stops here
 * without any dialog.
 */
package app.player.purchase;

import timber.log.Timber;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.drarorex.data.local.entity.Media;
import app.common.ui.DialogFactory;

import java.util.Objects;

public final class OrderCheckListener implements OnCompleteListener {
    public final MediaListAdapter.MediaViewHolder a;
    public final FirebaseFirestore b;
    public final Media c;

    @Override
    public final void onComplete(Task task) {
        MediaListAdapter.MediaViewHolder holder = a;
        FirebaseFirestore firestore = this.b;
        Media movie = this.c;
        Objects.requireNonNull(holder);
        if (task.isSuccessful()) {
            DocumentSnapshot snapshot = (DocumentSnapshot) task.getResult();
            if (snapshot.exists()) {
                // An absent paid field makes equals throw. A movie with tmdb id 550 reads
                // movies/550, and the order snapshot goes along so its hd field can pick the URL.
                if (snapshot.getData().get("paid").equals(Boolean.TRUE))
                    firestore.collection("movies").document(movie.getTmdbId().toString()).get()
                            .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new MovieLookupListener2(holder, movie, snapshot));
            } else {
                Timber.d("No such order document found");
                DialogFactory.showPremiumDialog(holder.adapter.context);
            }
        } else {
            Timber.e(task.getException(), "get failed with ");
            DialogFactory.showPremiumDialog(holder.adapter.context);
        }
    }

    public OrderCheckListener(MediaListAdapter.MediaViewHolder holder, FirebaseFirestore firestore, Media movie) {
        a = holder;
        b = firestore;
        c = movie;
    }
}
