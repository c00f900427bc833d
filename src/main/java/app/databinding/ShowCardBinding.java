/*
 * Binds a show card layout through FeaturedCardBindingBase. mapBindings fills five slots: the
 * image, title, genre and release views by id at 1 to 4, and the root RelativeLayout at 0. The
 * private constructor passes them as image, release, genre, title, root. The constructor then sets
 * dirtyFlags to 1 and requests a rebind. executeBindings clears the flags, and onFieldChange
 * reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorex.R;

import androidx.databinding.DataBindingComponent;

public class ShowCardBinding extends FeaturedCardBindingBase {

  // view ids of the layout mapped to their index in the bindings array
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewsWithIds.put(R.id.image_view_show_card, 1);
    viewsWithIds.put(R.id.text_view_title_show_card, 2);
    viewsWithIds.put(R.id.textViewGenreShowCard, 3);
    viewsWithIds.put(R.id.releaseShowCard, 4);
  }

  public ShowCardBinding(DataBindingComponent bindingComponent, View root) {
    // Size 5 is the four mapped ids plus slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewsWithIds));
  }

  private ShowCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The text views go in as slots 4, 3, 2, the reverse of their id order. All three are
    // TextViews, so swapping two would still compile and cast, but the card would show the wrong
    // text in each field.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
    );
    this.cardLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
