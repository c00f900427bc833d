/*
 * Handles the movies document read for a non-premium history row. When the document exists, its
 * video_url string is passed to HistoryAdapter.requestPlayback for this row and item. A missing
 * document or failed read is only logged through Timber, and nothing is shown to the user.
 */
package app.history.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.drarorex.data.local.entity.History;

import com.google.firebase.firestore.DocumentSnapshot;

import app.history.ui.HistoryAdapter.HistoryViewHolder;

import timber.log.Timber;

import java.util.Objects;

public class MovieVideoUrlListener implements OnCompleteListener<DocumentSnapshot> { public final HistoryViewHolder holder;
    public final History history;

    public MovieVideoUrlListener(HistoryViewHolder holder, History history) {
        this.holder = holder;
        this.history = history;
    }
    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        if (task.isSuccessful()) {
            final DocumentSnapshot document = task.getResult();
            if (document.exists()) {
                final FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                final FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();

                // Throws NullPointerException when no user is signed in, so playback is not
                // requested in that case.
                Objects.requireNonNull(firebaseUser);
                final String uid = firebaseUser.getPhoneNumber();
                HistoryAdapter.requestPlayback(holder, this.history, document.getString("video_url"));
            }
            else {
                // Text and id are joined without a space, so id 550 logs as "No such movie550
                // document found in movies coll".
                Timber.d(new StringBuilder("No such movie").append(this.history.getTmdbId().toString()).append(" document found in movies coll").toString(), new Object[0]);
            }
        }
        else {
            Timber.d(task.getException(), "get failed with ", new Object[0]);
        }
    }
}
