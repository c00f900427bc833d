package ui.upcoming;

import android.content.Intent;

import app.core.data.model.player.MediaModel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.drarorex.data.model.upcoming.Upcoming;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.upcoming.UpcomingTitlesActivity;

import h.p.d.w.i_2;

/**
 * Plays the trailer when its document exists, then finishes the title screen so back returns past
 * it.
 */
public class TrailerLaunchListener implements OnCompleteListener<i_2> {
  public final UpcomingTitlesActivity activity;

  public final Upcoming upcoming;

  public TrailerLaunchListener(UpcomingTitlesActivity activity, Upcoming upcoming) {
    this.activity = activity;
    this.upcoming = upcoming;
  }

  @Override
  public void onComplete(Task<i_2> task) {
    // A failed lookup is only logged, and the screen stays open.
    if (task.r()) {
      i_2 document = task.n();
      // A missing document is logged with the item's id, and no player starts.
      if (document.b()) {
        String id = upcoming.getId();
        String videoUrl = document.f("video_url");
        String title = upcoming.getTitle();
        String backdropPath = upcoming.getBackdropPath();
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        // Only id, title, video URL and backdrop are set. Every other media field is null.
        intent.putExtra("tubi_media_key",
            MediaModel.create(id, null, null, null, title, videoUrl, backdropPath, null, null, null, null, null, null,
                null, null, null, null, null));
        activity.startActivity(intent);
        activity.finish();
      } else {
        w.a.a_2.a("No such movie" + upcoming.getId() + " document found in movies coll");
      }
    } else {
      w.a.a_2.b(task.m(), "get failed with ");
    }
  }
}
