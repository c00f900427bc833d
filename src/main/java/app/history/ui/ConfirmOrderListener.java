/*
 * Handles the result of reading the user's confirmorder document when a premium history row is
 * tapped. A successful read of an existing document whose paid field equals true leads to a read
 * of the movies document for the same id, which goes to HdVideoUrlListener along with this order
 * document. Every other outcome logs through Timber and shows the premium dialog using the
 * adapter's context.
 */
package app.history.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.drarorex.data.local.entity.History;

import com.google.firebase.firestore.DocumentSnapshot;

import app.common.ui.DialogFactory;
import app.history.ui.HistoryAdapter.HistoryViewHolder;

import timber.log.Timber;

import java.util.Objects;

public final class ConfirmOrderListener implements OnCompleteListener
{
    public final HistoryViewHolder holder;
    public final History history;

    @Override
    public final void onComplete(final Task task) {
        final HistoryViewHolder holder = this.holder;
        final History history = this.history;
        // Throws NullPointerException at once if the listener was built without a holder, before
        // the task is examined.
        Objects.requireNonNull(holder);
        // A failed read is treated like an unpaid order: the exception is logged and the premium
        // dialog still appears.
        if (task.isSuccessful()) {

            final DocumentSnapshot document = (DocumentSnapshot) task.getResult();
            if (document.exists()) {
                // Only a Boolean true counts as paid; equals(true) is false for a string value
                // such as "true".
                if (document.getData().get("paid").equals(true)) {

                    (holder).outer().firestore.collection("movies").document(history.getTmdbId().toString()).get().addOnCompleteListener(TaskExecutors.MAIN_THREAD, new HdVideoUrlListener(holder, document, history));

                }
                else {
                    Timber.d("Tried to access premium content");
                    DialogFactory.showPremiumDialog((holder).outer().context);
                }
            }
            else {
                Timber.d("Tried to access premium content");
                DialogFactory.showPremiumDialog((holder).outer().context);
            }
        }
        else {
            Timber.d(task.getException(), "get failed with ", new Object[0]);
            DialogFactory.showPremiumDialog((holder).outer().context);
        }
    }

    public ConfirmOrderListener(final HistoryViewHolder holder, final History history) {
        this.holder = holder;
        this.history = history;
    }
}
