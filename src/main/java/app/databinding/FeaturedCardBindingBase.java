/*
 * Holds final references to the five views of a featured card, assigned in parameter order once
 * the ViewDataBinding constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FeaturedCardBindingBase extends ViewDataBinding {

  /**
   * Assigned in a static block rather than at its declaration, so it is not a compile-time
   * constant and reads of it are not inlined into other classes.
   */
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public final ImageView thumbnailImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView badgeText;

  public final RelativeLayout cardLayout;

  public FeaturedCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailImage, TextView titleText, TextView subtitleText, TextView imdbBadge,
      RelativeLayout cardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeText = imdbBadge;
    this.cardLayout = cardLayout;
  }
}
