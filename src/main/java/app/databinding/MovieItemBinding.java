/*
 * Binds a movie item layout. mapBindings fills three slots: the image at 1 and the resume progress
 * bar at 2 by id, and the root LinearLayout at 0. The private constructor passes them to
 * MovieItemBaseBinding. The constructor then marks a pending rebind and requests one, and
 * executeBindings only clears dirtyFlags back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorex.R;

import androidx.databinding.DataBindingComponent;

public class MovieItemBinding extends MovieItemBaseBinding {

  // view ids of the layout mapped to their index in the bindings array
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewsWithIds.put(R.id.item_movie_image, 1);
    viewsWithIds.put(R.id.resume_progress_bar, 2);
  }

  public MovieItemBinding(DataBindingComponent bindingComponent, View root) {
    // Size 3 covers slot 0 plus the two ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, viewsWithIds));
  }

  private MovieItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
        (android.widget.ProgressBar) bindings[2], (android.widget.LinearLayout) bindings[0]);

    // rootLayout holds slot 0, the root, so this line clears its tag. The binding itself is kept
    // on the root under R.id.dataBinding on the next line.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // One pending change, so hasPendingBindings() reports true until executeBindings() clears it.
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
