/*
 * Keeps the movie detail views as final fields, taken from the constructor after ViewDataBinding
 * is set up; the play icon and play button arguments are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MovieDetailBindingBase extends ViewDataBinding {

  /**
   * A blank final set in the static block, so it is not a compile-time constant.
   */
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public final RelativeLayout episodeLayout;

  public final ImageView posterImage;

  public final TextView overviewText;

  public final TextView genreText;

  public final TextView nameText;

  /** posterImage under the name the player's ended-movies list loads the backdrop into. */
  public final ImageView imageNine;

  public MovieDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playIcon, RelativeLayout episodeLayout, ImageView posterImage,
      TextView overviewText, LinearLayout playButton, TextView genreText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeLayout = episodeLayout;
    this.posterImage = posterImage;
    this.overviewText = overviewText;
    this.genreText = genreText;
    this.nameText = nameText;
    // The same ImageView object as posterImage, so loading an image through either field changes
    // the one view.
    this.imageNine = posterImage;
  }
}
