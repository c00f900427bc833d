/*
 * Decides what the play button does for one Media. A Wi-Fi check comes first, then the presence of
 * videos. Premium titles (premium == 1) go through an order lookup handled by OrderCheckListener.
 * Any other title reads its "movies" document directly and hands it to StreamUrlLoader. Both
 * Firestore callbacks run on the main thread.
 */
package app.moviedetails.listeners;

import android.view.View;

import app.common.ui.DialogFactory;
import app.common.ui.NetworkUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentSnapshot;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;

import java.util.Objects;

public final class PlayClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public PlayClickListener(MovieDetailsActivity movieDetailsActivity, Media media2) {
        this.activity = movieDetailsActivity;
        this.media = media2;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity activity2 = this.activity;
        Media media2 = this.media;
        // The Wi-Fi dialog appears only when the "wifi_check" preference is on (it defaults to
        // false) and NetworkUtils reports the device is not on Wi-Fi. Otherwise playback proceeds.
        if (!activity2.preferences.getBoolean("wifi_check", false) || !NetworkUtils.isNotOnWifi(activity2)) {
            // Null and empty video lists both show the no-stream dialog, and no Firestore read
            // happens.
            if (media2.getVideos() == null || media2.getVideos().isEmpty()) {
                DialogFactory.showNoStreamDialog(activity2);
            } else if (media2.getPremium() == 1) {
                // The order document id is the user id followed directly by the tmdb id, so user
                // "u42" and movie "550" look up "u42550".
                Task<DocumentSnapshot> orderTask = activity2.firestore.collection("confirmorder").document(activity2.userId + media2.getTmdbId()).get();
                OrderCheckListener orderCheckListener = new OrderCheckListener(activity2, media2);
                Objects.requireNonNull(orderTask);
                orderTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, orderCheckListener);
            } else {
                // Free titles skip the order check and read the movie's document keyed by its tmdb
                // id.
                Task<DocumentSnapshot> movieTask = activity2.firestore.collection("movies").document(media2.getTmdbId().toString()).get();
                StreamUrlLoader streamUrlLoader = new StreamUrlLoader(activity2, media2);
                Objects.requireNonNull(movieTask);
                movieTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, streamUrlLoader);
            }
        } else {
            DialogFactory.showWifiDialog(activity2);
        }
    }
}
