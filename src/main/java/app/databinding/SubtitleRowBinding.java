package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.drarorex.R;

/**
 * Binding for the subtitle row layout; it exposes the subtitle text view.
 */
public abstract class SubtitleRowBinding extends ViewDataBinding {

  public SubtitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView subtitleText
      , android.widget.ImageView subtitleBorder
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.textEight = subtitleText;
  }

  public final android.widget.TextView subtitleText;
  /** The same text view, under the name the player's source lists use. */
  public final android.widget.TextView textEight;

  /**
   * The result is cast to SubtitleRowBinding, so the row_substitle layout must map to this class
   * or the cast throws ClassCastException.
   */
  public static SubtitleRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // the default component is read but the layout is inflated without one
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (SubtitleRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_substitle, root, attachToRoot, null);
  }
}
