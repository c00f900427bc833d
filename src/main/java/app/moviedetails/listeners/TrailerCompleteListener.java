/*
 * Handles the Firestore read started by TrailerClickListener. A successful read of an existing
 * document starts the player with the title, the document's video_url field, the backdrop path and
 * the trailer key. A successful read with no document shows the no-trailer dialog. A failed read
 * is only logged at debug level, with nothing shown to the user.
 */
package app.moviedetails.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;

import app.common.ui.DialogFactory;
import app.common.ui.DimensionUtils;

import java.util.Objects;

public final class TrailerCompleteListener implements OnCompleteListener {
    public final MovieDetailsActivity activity;

    public final String trailerKey;

    public final String movieTitle;

    public final String subtitle;

    public TrailerCompleteListener(MovieDetailsActivity activity, String previewPath, String movieTitle, String backdropPath) {
        this.activity = activity;
        this.trailerKey = previewPath;
        this.movieTitle = movieTitle;
        // The backdrop path is kept as subtitle and passed in that argument position to
        // startPlayer.
        this.subtitle = backdropPath;
    }

    @Override
    public final void onComplete(Task task) {
        MovieDetailsActivity activity = this.activity;
        String trailerKey = this.trailerKey;
        String movieTitle = this.movieTitle;
        String subtitle = this.subtitle;
        Objects.requireNonNull(activity);
        if (task.isSuccessful()) {
            com.google.firebase.firestore.DocumentSnapshot snapshot = (com.google.firebase.firestore.DocumentSnapshot) task.getResult();
            if (snapshot.exists()) {
                // getString gives null when the document has no video_url field, and that null
                // reaches startPlayer unchanged.
                DimensionUtils.startPlayer(activity, movieTitle, snapshot.getString("video_url"), subtitle, trailerKey);
            } else {
                DialogFactory.showNoTrailerDialog(activity);
            }
        } else {
            timber.log.Timber.d(task.getException(), "get failed with ");
        }
    }
}
