/*
 * Binds a movie card that carries a premium label. mapBindings fills five slots from
 * movieCardViewIds, and the private constructor casts them and passes them to the superclass, with
 * slot 0 as the LinearLayout root. executeBindings does no view work and only clears
 * movieCardDirtyFlags, so hasPendingBindings turns false after the first pass the constructor
 * requests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.drarorex.R;

public class MoviePremiumItemBinding extends MediaEndedBindingBase {

  public static final SparseIntArray movieCardViewIds;
  static {
    movieCardViewIds = new SparseIntArray();
    movieCardViewIds.put(R.id.item_movie_image, 1);
    movieCardViewIds.put(R.id.movie_premuim, 2);
    movieCardViewIds.put(R.id.movietitle, 3);
    movieCardViewIds.put(R.id.mgenres, 4);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        movieCardDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (movieCardDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  public MoviePremiumItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, movieCardViewIds));
  }

  // Takes the views mapped once by the public constructor
  private MoviePremiumItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order: R.id.mgenres at slot 4 is passed before
    // R.id.movie_premuim at slot 2 and R.id.movietitle at slot 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.linearRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        movieCardDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  /**
   * Set to -1 before the constructor body runs and to 1 inside it; executeBindings() resets it to 0.
   */
  public long movieCardDirtyFlags = -1L;
}
