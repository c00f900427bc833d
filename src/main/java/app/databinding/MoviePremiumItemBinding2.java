/*
 * Binds a premium movie item layout through PosterFrameBindingBase. mapBindings fills three slots:
 * the image and the movie_premuim TextView by id at 1 and 2, and the FrameLayout at 0. The
 * constructor sets dirtyFlags to 1 and requests a rebind, and executeBindings clears it. There are
 * no observed fields, so onFieldChange returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorex.R;

import androidx.databinding.DataBindingComponent;

public class MoviePremiumItemBinding2 extends PosterFrameBindingBase {

  // view ids of the layout mapped to their index in the bindings array
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewsWithIds.put(R.id.item_movie_image, 1);
    viewsWithIds.put(R.id.movie_premuim, 2);
  }

  public MoviePremiumItemBinding2(DataBindingComponent bindingComponent, View root) {
    // Size 3 is the two mapped ids plus slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, viewsWithIds));
  }

  private MoviePremiumItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
        (android.widget.TextView) bindings[2], (android.widget.FrameLayout) bindings[0]);
    this.posterFrame.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The flag is set under the lock that hasPendingBindings reads. Other threads therefore see 1
    // until executeBindings writes 0.
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId2) {
    return false;
  }
}
