/*
 * Handles the result of a Firestore document fetch for a trailer preview. When the document
 * exists, its video_url field, together with the stored title, poster and id, starts the player
 * and the preview activity finishes. A missing document or a failed fetch shows the no-trailer
 * dialog instead.
 */
package app.trailer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.drarorex.ui.trailer.TrailerPreviewActivity;

import com.google.firebase.firestore.DocumentSnapshot;

import app.common.ui.DialogFactory;
import app.common.ui.DimensionUtils;

public final class VideoUrlCompleteListener implements OnCompleteListener {
    public final TrailerPreviewActivity activity;
    public final String title;
    public final String posterUrl;
    public final String mediaId;

    public VideoUrlCompleteListener(
            TrailerPreviewActivity activity,
            String title,
            String posterUrl,
            String mediaId) {
        this.activity = activity;
        this.title = title;
        this.posterUrl = posterUrl;
        this.mediaId = mediaId;
    }

    @Override
    public final void onComplete(Task task) {
        TrailerPreviewActivity trailerPreviewActivity = this.activity;
        String title = this.title;
        String posterUrl = this.posterUrl;
        String mediaId = this.mediaId;
        if (task.isSuccessful()) {
            // The cast is needed because the listener uses the raw Task type.
            DocumentSnapshot document = ((DocumentSnapshot) task.getResult());
            if (document.exists()) {
                // Firestore returns null when the document has no such field, and that null is
                // passed on as is.
                String videoUrl = document.getString("video_url");
                DimensionUtils.startPlayer(trailerPreviewActivity, title, videoUrl, posterUrl, mediaId);
                // Finishing removes the preview, so going back from the player skips it.
                trailerPreviewActivity.finish();
            } else {
                DialogFactory.showNoTrailerDialogWithExit(trailerPreviewActivity);
            }
        } else {
            // The cause of the failure is logged at debug level before the dialog is shown.
            timber.log.Timber.d(task.getException(), "get failed with ");
            DialogFactory.showNoTrailerDialogWithExit(trailerPreviewActivity);
        }
    }
}
