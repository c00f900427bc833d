/*
 * Starts trailer playback for one media item. With the wifi_check preference on and no Wi-Fi, it
 * shows the Wi-Fi dialog and stops. Otherwise it reads the document named by previewPath from the
 * Firestore "trailers" collection. The result goes to TrailerCompleteListener on the main thread.
 * A null previewPath, or one Firestore rejects as a document id, shows the no-trailer dialog
 * instead.
 */
package app.moviedetails.listeners;

import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;

import app.common.ui.DialogFactory;
import app.common.ui.NetworkUtils;

import java.util.Objects;

public final class TrailerClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;

    public final Media media;

    public TrailerClickListener(MovieDetailsActivity activity, Media mediaParam) {
        this.activity = activity;
        this.media = mediaParam;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity activity = this.activity;
        Media media = this.media;
        Objects.requireNonNull(activity);
        String previewPath = media.getPreviewPath();
        String title = media.getTitle();
        String backdropPath = media.getBackdropPath();
        // wifi_check defaults to false, so the network test is skipped until that preference is
        // stored as true.
        if (activity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(activity)) {
            DialogFactory.showWifiDialog(activity);
        } else if (previewPath != null) {
            Task<com.google.firebase.firestore.DocumentSnapshot> task;
            try {
                // document() throws IllegalArgumentException for an invalid path. For example, a
                // previewPath of a/b makes trailers/a/b, which names a collection rather than a
                // document.
                task = activity.firestore.collection("trailers").document(previewPath).get();
            } catch (IllegalArgumentException e) {
                DialogFactory.showNoTrailerDialog(activity);
                return;
            }
            TrailerCompleteListener listener = new TrailerCompleteListener(activity, previewPath, title, backdropPath);
            Objects.requireNonNull(task);
            // TaskExecutors.MAIN_THREAD runs the listener on the UI thread, where it opens dialogs
            // or the player.
            task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
        } else {
            DialogFactory.showNoTrailerDialog(activity);
        }
    }
}
