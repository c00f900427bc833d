/*
 * Abstract base for an episode row binding that holds seven views as public final fields. A
 * subclass looks the views up and passes them to the constructor, which copies each into its field
 * after the ViewDataBinding constructor runs. Callers then use the fields directly, and no binding
 * expressions are evaluated here.
 */
package app.databinding;

import android.view.View;

public abstract class EpisodeItemBaseBinding extends androidx.databinding.ViewDataBinding {

  public final android.widget.ImageView downloadButton;

  public final com.balysv.materialripple.MaterialRippleLayout rootRipple;

  /**
   * The views arrive in this fixed positional order. EpisodeItemBinding2 passes bindings[5], [0],
   * [1], [3], [6], [4], [2] to match it, so a reordered parameter must be mirrored there.
   */
  public EpisodeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView downloadButton
      , com.balysv.materialripple.MaterialRippleLayout rootRipple
      , android.widget.ImageView coverImage
      , android.widget.TextView numberText
      , android.widget.TextView overviewText
      , android.widget.TextView titleText
      , android.widget.ProgressBar resumeProgressBar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.rootRipple = rootRipple;
    this.coverImage = coverImage;
    this.numberText = numberText;
    this.overviewText = overviewText;
    this.titleText = titleText;
    this.resumeProgressBar = resumeProgressBar;
  }

  public final android.widget.ImageView coverImage;

  public final android.widget.TextView numberText;

  public final android.widget.TextView overviewText;

  public final android.widget.ProgressBar resumeProgressBar;

  public final android.widget.TextView titleText;

  public static final int NONE = 0;
}
