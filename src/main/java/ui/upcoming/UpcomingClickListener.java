/*
 * Opens the upcoming-titles details screen for one item and passes the Upcoming object as the
 * "movie" extra. The context and the item are fixed when the adapter binds the card.
 */
package ui.upcoming;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drarorex.data.model.upcoming.Upcoming;
import com.drarorex.ui.upcoming.UpcomingTitlesActivity;

public final class UpcomingClickListener implements View.OnClickListener {
  public final Context context;

  public final Upcoming upcoming;

  public UpcomingClickListener(Context context, Upcoming upcoming) {
    this.context = context;
    this.upcoming = upcoming;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent(context, UpcomingTitlesActivity.class);
    intent.putExtra("movie", upcoming);
    context.startActivity(intent);
  }
}
