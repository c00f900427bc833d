/*
 * Handles a tap on a movie poster. It may stop when the device is not on Wi-Fi, shows a dialog for
 * items with no videos, and otherwise looks the movie up in Firestore. Premium items are checked
 * through the user's document in "confirmorder" and go on to OrderCheckListener. Other items are
 * read from "movies" and go on to MovieLookupListener. Both completion listeners run on the main
 * thread.
 */
package app.player.purchase;

import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.drarorex.data.local.entity.Media;

import app.common.ui.DialogFactory;
import app.common.ui.NetworkUtils;
import app.report.ReportUtils;

import java.util.Objects;

public final class MediaClickListener implements View.OnClickListener {

    public final MediaListAdapter.MediaViewHolder holder;
    public final Media media;

    public MediaClickListener(MediaListAdapter.MediaViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {

        MediaListAdapter.MediaViewHolder holder = this.holder;
        Media object = this.media;
        // Default is false, so the Wi-Fi gate applies only when the "wifi_check" preference is set
        // to true. In that case a non-Wi-Fi connection shows a dialog and the click goes no
        // further.
        if (holder.mediaListAdapter.prefs.getBoolean("wifi_check", false)) {
            if (NetworkUtils.isNotOnWifi(holder.mediaListAdapter.context)) {
                DialogFactory.showWifiDialog(holder.mediaListAdapter.context);
                return;
            }
        }
        // With no videos there is nothing to play, so the no-stream dialog is shown and no lookup
        // is made.
        if (object.getVideos().isEmpty()) {
            DialogFactory.showNoStreamDialog(holder.mediaListAdapter.context);
        } else {

            holder.mediaListAdapter.configHolder.load();
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            FirebaseAuth auth = FirebaseAuth.getInstance();
            FirebaseUser currentUser = auth.getCurrentUser();
            // Throws NullPointerException when no user is signed in, before any Firestore request.
            Objects.requireNonNull(currentUser);
            String userId = currentUser.getPhoneNumber();
            // Only exactly 1 counts as premium; any other value takes the "movies" path.
            if (object.getPremium() == 1) {
                // The document id is the phone number followed by the tmdb id, with no separator.
                // For example, "P" and 42 give "P42".
                Task<com.google.firebase.firestore.DocumentSnapshot> docRef = firestore.collection("confirmorder")
                        .document(ReportUtils.newBuilderFromString(userId).append(object.getTmdbId()).toString()).get();
                docRef.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new OrderCheckListener(holder, firestore, object));
            } else {
                // Non-premium movies are keyed by the tmdb id's string form alone.
                Task<com.google.firebase.firestore.DocumentSnapshot> docRef2 = firestore.collection("movies").document(object.getTmdbId().toString()).get();
                docRef2.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new MovieLookupListener(holder, object));
            }
        }
    }
}
