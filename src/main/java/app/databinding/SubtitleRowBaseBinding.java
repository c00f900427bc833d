/*
 * Abstract base for a subtitle row binding. The constructor keeps the title text, icon image and
 * container layout passed by a subclass in public final fields, in that parameter order, and adds
 * no binding logic.
 */
package app.databinding;

import android.view.View;

public abstract class SubtitleRowBaseBinding extends androidx.databinding.ViewDataBinding {

  public SubtitleRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView titleText
      , android.widget.ImageView iconImage
      , android.widget.LinearLayout container
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.container = container;
  }

  public final android.widget.TextView titleText;

  public final android.widget.LinearLayout container;

  public final android.widget.ImageView iconImage;

  public static final int NONE = 0;
}
