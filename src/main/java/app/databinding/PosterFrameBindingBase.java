/*
 * Stores the poster image and its frame as final fields after ViewDataBinding is set up; the star
 * badge argument is not kept. ZERO is a constant 0 assigned in a static block rather than at its
 * declaration.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PosterFrameBindingBase extends ViewDataBinding {

  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public final ImageView posterImage;

  public final FrameLayout posterFrame;

  public PosterFrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView posterImage, TextView starBadge, FrameLayout posterFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImage = posterImage;
    this.posterFrame = posterFrame;
  }
}
