package ui.upcoming;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.drarorex.data.model.upcoming.Upcoming;
import com.drarorex.ui.upcoming.UpcomingTitlesActivity;

import e.r.c0;

import h.i.a.c_2;
import h.i.a.p.s.k_2;
import h.i.a.p.u.c.g_2;
import h.p.b.d.o.s_2;
import h.p.d.w.i_2;

/**
 * Fills the title screen from the loaded details, then looks up the trailer document keyed by the
 * details' id.
 */
public final class UpcomingDetailObserver implements c0 {
  public final UpcomingTitlesActivity activity;

  public final Upcoming upcoming;

  public UpcomingDetailObserver(UpcomingTitlesActivity activity, Upcoming upcoming) {
    this.activity = activity;
    this.upcoming = upcoming;
  }

  @Override
  public final void onChanged(Object data) {
    Upcoming details = (Upcoming) data;
    // Nothing is shown or fetched when the activity holds no upcoming item.
    if (upcoming != null) {
      String posterPath = details.getPosterPath();
      String title = details.getTitle();
      String releaseDate = details.getReleaseDate();
      String overview = details.getOverview();
      activity.binding.titleText.setText(title);
      c_2.e(activity.getApplicationContext()).j().Q(posterPath).d().S(g_2.b()).g(k_2.a).N(activity.binding.posterImage);
      activity.binding.releaseDateText.setText(releaseDate);
      activity.binding.overviewText.setText(overview);
      // Look up the trailer document and start playback once it is loaded.
      Task<i_2> task = activity.database.a("trailers").b(details.getId()).a();
      TrailerLaunchListener listener = new TrailerLaunchListener(activity, details);
      s_2<i_2> taskImpl = (s_2<i_2>) task;
      // The listener starts the player and closes this screen once the document exists.
      taskImpl.c(TaskExecutors.a, listener);
    }
  }
}
