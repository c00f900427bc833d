package app.ui.favorites;

import android.content.Context;
import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.animes.AnimeDetailsActivity;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;
import com.drarorex.ui.vallevo.ValleVoActivity;

import app.report.ReportUtils;

/**
 * Chooses which screen to open for a Media item and starts it with the item under the key movie.
 */
public final class MediaClickListener implements View.OnClickListener {
  public final Media media;
  public final Context context;

  public MediaClickListener(Media media,Context context) {
    this.media = media;
    this.context = context;
  }

  @Override public void onClick(View view) {
    // The checks run in order, so an anime with a name still goes to the anime screen. For
    // example, isAnime 0 with name X opens ValleVoActivity, and isAnime 0 with a null name opens
    // movie details.
    if (this.media.isAnime() == 1) {
      ReportUtils.startActivityWithMedia(context,AnimeDetailsActivity.class,"movie",media);
     } else if(this.media.getName() != null) {
       ReportUtils.startActivityWithMedia(context,ValleVoActivity.class,"movie",media);
     } else {
       ReportUtils.startActivityWithMedia(context,MovieDetailsActivity.class,"movie",media);
   }
  }
}
