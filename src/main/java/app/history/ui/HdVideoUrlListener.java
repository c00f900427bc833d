/*
 * Chooses which stream URL of a movies document to play once a paid order is confirmed. The stored
 * order document's hd flag selects hdvideo_url, otherwise video_url, and the chosen string goes to
 * HistoryAdapter.requestPlayback. A missing movie document or a failed read is only logged, so the
 * tap then shows nothing to the user.
 */
package app.history.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.drarorex.data.local.entity.History;

import com.google.firebase.firestore.DocumentSnapshot;

import app.history.ui.HistoryAdapter.HistoryViewHolder;

import timber.log.Timber;

public class HdVideoUrlListener implements OnCompleteListener<DocumentSnapshot> {
    public final HistoryViewHolder holder;
    /**
     * The order document read earlier by ConfirmOrderListener, not the movie document that this
     * listener's task returns.
     */
    public final DocumentSnapshot document;
    public final History history;

    public HdVideoUrlListener(HistoryViewHolder holder, DocumentSnapshot document, History history) {
        this.holder = holder;
        this.document = document;
        this.history = history;
    }

    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        if (task.isSuccessful()) {
            final DocumentSnapshot document2 = task.getResult();
            if (document2.exists()) {
                // The order document decides whether the HD stream is served
                if (this.document.getData().get("hd").equals(true)) {
                    // getString returns null when the field is absent, and that null is passed on
                    // as the playback source.
                    HistoryAdapter.requestPlayback(this.holder, this.history, document2.getString("hdvideo_url"));
                }
                else {
                    HistoryAdapter.requestPlayback(this.holder, this.history, document2.getString("video_url"));
                }
            }
            else {
                Timber.d("No such document", new Object[0]);
            }
        }
        else {
            Timber.d(task.getException(), "get failed with ", new Object[0]);
        }
    }
}
