/*
 * Handles the result of a Firestore document fetch for an upcoming title. When the fetch succeeds
 * and the document exists, it takes the document's video_url field, wraps it with the title's id,
 * title and backdrop in a media model, opens the player activity and finishes the calling
 * activity. A failed fetch or a missing document is only logged, and the activity stays open.
 */
package ui.upcoming;

import android.content.Intent;

import app.data.model.MediaModel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.drarorex.data.model.upcoming.Upcoming;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.upcoming.UpcomingTitlesActivity;

import com.google.firebase.firestore.DocumentSnapshot;

public class TrailerLaunchListener implements OnCompleteListener<DocumentSnapshot> {
  public final UpcomingTitlesActivity activity;

  public final Upcoming upcoming;

  public TrailerLaunchListener(UpcomingTitlesActivity activity, Upcoming upcoming) {
    this.activity = activity;
    this.upcoming = upcoming;
  }

  @Override
  public void onComplete(Task<DocumentSnapshot> task) {
    if (task.isSuccessful()) {
      DocumentSnapshot document = task.getResult();
      if (document.exists()) {
        // Id, title and backdrop come from the Upcoming object held here. Only the video URL is
        // read from the Firestore document.
        String id = String.valueOf(upcoming.getId());
        String videoUrl = document.getString("video_url");
        String title = upcoming.getTitle();
        String backdropPath = upcoming.getBackdropPath();
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        intent.putExtra("tubi_media_key",
            MediaModel.create(id, null, null, null, title, videoUrl, backdropPath, null, null, null, null, null, null,
                null, null, null, null, null));
        activity.startActivity(intent);
        // Finishing after startActivity takes the details screen off the back stack, so leaving
        // the player returns to the screen before it.
        activity.finish();
      } else {
        timber.log.Timber.d("No such movie" + upcoming.getId() + " document found in movies coll");
      }
    } else {
      timber.log.Timber.d(task.getException(), "get failed with ");
    }
  }
}
