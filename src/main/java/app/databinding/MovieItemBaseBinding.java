/*
 * Abstract base for a movie item binding. It keeps the item image and the root LinearLayout,
 * passed in by a subclass such as MovieItemBinding, in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MovieItemBaseBinding extends ViewDataBinding {

  public static final int NONE = 0;

  public final android.widget.ImageView itemImage;

  public MovieItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView itemImage
      , android.widget.ProgressBar resumeProgressBar
      , android.widget.LinearLayout rootLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.rootLayout = rootLayout;
  }

  public final android.widget.LinearLayout rootLayout;
}
