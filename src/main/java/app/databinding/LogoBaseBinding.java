/*
 * Abstract base for a logo layout binding. It only keeps the ImageView handed in by a subclass
 * such as LogoBinding in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LogoBaseBinding extends ViewDataBinding {

  public LogoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView logoImage
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
  }

  public final android.widget.ImageView logoImage;
}
