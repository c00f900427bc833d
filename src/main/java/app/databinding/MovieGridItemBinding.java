/*
 * Binds a movie grid cell. mapBindings fills four slots from gridViewIds; slot 0, a LinearLayout,
 * becomes the superclass's cardRoot, and slots 1 to 3 become the image and two text views.
 * gridDirtyFlags starts at 1, executeBindings sets it to 0, and hasPendingBindings reports whether
 * it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.drarorex.R;

public class MovieGridItemBinding extends MovieItemBindingBase2 {

  public static final SparseIntArray gridViewIds;
  static {
    gridViewIds = new SparseIntArray();
    gridViewIds.put(R.id.item_movie_image, 1);
    gridViewIds.put(R.id.movietitle, 2);
    gridViewIds.put(R.id.mgenres, 3);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        gridDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (gridDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  public MovieGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, gridViewIds));
  }

  // Takes the views mapped once by the public constructor
  private MovieGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    // cardRoot is the slot-0 view passed to the superclass above, so the tag cleared here is on
    // that view.
    this.cardRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        gridDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  public long gridDirtyFlags = -1L;
}
