/*
 * Reacts to detail data for an upcoming title by filling the details screen's title, poster,
 * release date and plot views through the activity's binding. It then asks Firestore for the
 * document in the "trailers" collection whose id is the title's id. The result goes to
 * TrailerLaunchListener, which may start the player and close the activity.
 */
package ui.upcoming;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.drarorex.data.model.upcoming.Upcoming;
import com.drarorex.ui.upcoming.UpcomingTitlesActivity;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.google.firebase.firestore.DocumentSnapshot;

public final class UpcomingDetailObserver implements Observer {
  public final UpcomingTitlesActivity activity;

  public final Upcoming upcoming;

  public UpcomingDetailObserver(UpcomingTitlesActivity activity, Upcoming upcoming) {
    this.activity = activity;
    this.upcoming = upcoming;
  }

  @Override
  public final void onChanged(Object data) {
    // The cast assumes the observed LiveData carries Upcoming values. Any other type throws
    // ClassCastException.
    Upcoming details = (Upcoming) data;
    // Nothing is shown or fetched when no detail arrived.
    if (details != null) {
      String posterPath = details.getPosterPath();
      String title = details.getTitle();
      String releaseDate = details.getReleaseDate();
      String overview = details.getOverview();
      activity.binding.movieTitle.setText(title);
      Glide.with(activity.getApplicationContext()).asBitmap().load(posterPath).centerCrop().transition(BitmapTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL).into(activity.binding.movieImage);
      activity.binding.releaseDate.setText(releaseDate);
      activity.binding.plot.setText(overview);
      // Look up the trailer document and start playback once it is loaded.
      Task<DocumentSnapshot> task = activity.firestore.collection("trailers").document(String.valueOf(details.getId())).get();
      // The listener receives the freshly delivered details, not the Upcoming stored in this
      // observer.
      TrailerLaunchListener listener = new TrailerLaunchListener(activity, details);
      // The main-thread executor makes the listener start the player and finish the activity on
      // the UI thread.
      task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }
  }
}
