/*
 * Keeps four of the seven views it receives: the card image, the title, the root layout and, as
 * cardSubtitle, the view passed as vipBadge. The play button, overview and live badge arguments
 * are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StreamCardBindingBase extends ViewDataBinding {

  /**
   * Set in a static block, so it is not a compile-time constant.
   */
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public final ImageView cardImage;

  public final TextView streamTitle;

  public final RelativeLayout cardRoot;

  public final TextView cardSubtitle;

  public StreamCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardImage, LinearLayout playButton, TextView streamOverview,
      TextView streamTitle, RelativeLayout cardRoot, TextView vipBadge, TextView liveBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.streamTitle = streamTitle;
    this.cardRoot = cardRoot;
    this.cardSubtitle = vipBadge;
  }
}
