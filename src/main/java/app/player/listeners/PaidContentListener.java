/*
 * First step of a premium-access check that runs when a user's Firestore document has been
 * fetched. A user whose "paid" field is true moves on: the matching movie document is fetched and
 * PremiumCheckListener gets the result on the main thread. A failed fetch, a missing document or
 * an unpaid user each end in EasyPlexMainPlayer.onPremiumCheckFailed.
 */
package app.player.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentSnapshot;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.util.Logger;

public final class PaidContentListener implements OnCompleteListener {
    public final UpNextCountDownTimer handler;
    public final Media media;

    public PaidContentListener(UpNextCountDownTimer handler, Media media) {
        this.handler = handler;
        this.media = media;
    }

    @Override
    public final void onComplete(Task task) {
        UpNextCountDownTimer handler = this.handler;
        Media media = this.media;
        if (task.isSuccessful()) {
            DocumentSnapshot user = (DocumentSnapshot) task.getResult();
            if (user.exists()) {
                Object paid = user.getData().get("paid");
                // Only a Boolean true passes. A string "true" or a number 1 fails equals and is
                // treated as unpaid.
                if (paid.equals(Boolean.TRUE)) {
                    // The movie document is looked up by the media's TMDB id in the movies
                    // collection.
                    Task<DocumentSnapshot> task1 = handler.owner.activity.firestore.collection("movies").document(media.getTmdbId()).get();
                    PremiumCheckListener listener = new PremiumCheckListener(handler, user, media);
                    // Running on MAIN_THREAD lets the next listener touch UI without switching
                    // threads.
                    task1.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
                } else {
                    Logger.debug("Tried to access premium content");
                    EasyPlexMainPlayer.onPremiumCheckFailed(handler.owner.activity, media);
                }
            } else {
                Logger.debug("No such order document found");
                EasyPlexMainPlayer.onPremiumCheckFailed(handler.owner.activity, media);
            }
        } else {
            Logger.debugFailure(task.getException(), "get failed with ");
            EasyPlexMainPlayer.onPremiumCheckFailed(handler.owner.activity, media);
        }
    }
}
