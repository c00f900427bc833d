/*
 * Stores the four views of a movie grid cell as final fields, assigned in parameter order once
 * ViewDataBinding has been constructed. ZERO is a constant 0 assigned in a static block, so it is
 * not inlined as a compile-time constant.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MovieItemBindingBase2 extends ViewDataBinding {

  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public final ImageView posterImage;

  public final TextView titleText;

  public final TextView genreText;

  public final LinearLayout cardRoot;

  public MovieItemBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView posterImage, TextView titleText, TextView genreText, LinearLayout cardRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImage = posterImage;
    this.titleText = titleText;
    this.genreText = genreText;
    this.cardRoot = cardRoot;
  }
}
