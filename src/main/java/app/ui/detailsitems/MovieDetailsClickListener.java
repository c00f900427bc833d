/*
 * Click handler that closes the current activity and opens the movie details screen for one Media
 * item.
 */
package app.ui.detailsitems;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;

public final class MovieDetailsClickListener implements View.OnClickListener {
  public final Context context;
  public final Media media;

  public MovieDetailsClickListener(Context context, Media media) {
    this.context = context;
    this.media = media;
  }

  /**
   * The context must be an Activity, or this cast throws. Finishing first removes the current
   * screen, so Back from the new details screen skips it.
   */
  @Override public void onClick(View view) {
    // Call finish() on your Activity
    ((Activity)context).finish();
    // The context is still a valid launcher here, because finish only schedules the activity to
    // close.
    context.startActivity(new Intent(context, MovieDetailsActivity.class).putExtra("movie",media));
  }
}
