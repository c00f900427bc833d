/*
 * Second step of the premium-access check, run with the movie document that PaidContentListener
 * requested. When the movie exists, it loads the signed-in user's record off the main thread and
 * passes the user document, movie document and media to VideoUrlObserver on the main thread. A
 * missing movie or a failed fetch only logs and goes no further.
 */
package app.player.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.drarorex.data.local.entity.Media;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.util.Logger;
import app.report.ReportUtils;

import java.util.Objects;

public final class PremiumCheckListener implements OnCompleteListener {
    public final UpNextCountDownTimer handler;
    public final DocumentSnapshot user;
    public final Media media;

    public PremiumCheckListener(UpNextCountDownTimer handler, DocumentSnapshot user, Media media) {
        this.handler = handler;
        this.user = user;
        this.media = media;
    }

    @Override
    public final void onComplete(Task task) {
        UpNextCountDownTimer handler = this.handler;
        DocumentSnapshot user = this.user;
        Media media = this.media;

        if (task.isSuccessful()) {
            DocumentSnapshot document = (DocumentSnapshot) task.getResult();
            if (document.exists()) {
                // requireNonNull throws a NullPointerException when no Firebase user is signed in,
                // which stops the check here.
                FirebaseUser firebaseUser = Objects.requireNonNull(FirebaseAuth.getInstance().getCurrentUser());
                // The value sent to loadUser is the user's phone number, despite the variable
                // name.
                String accessToken = firebaseUser.getPhoneNumber();
                // Subscribing on io and observing on mainThread keeps the load off the UI thread
                // while VideoUrlObserver runs on it.
                handler.owner.activity.mediaViewModel.loadUser(accessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoUrlObserver(handler, user, document, media));
            } else {
                // Builds a message that includes the media title, for example "No such movie" +
                // title + " document found in movies coll".
                Logger.debug(ReportUtils
                        .appendMediaTitle(media, ReportUtils
                                .newBuilderFromString("No such movie"), " document found in movies coll")
                );
            }
        } else {
            Logger.debugFailure(task.getException(), "get failed with ");
        }
    }
}
