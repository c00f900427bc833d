/*
 * Binds an episode row layout. The public constructor has ViewDataBinding.mapBindings fill a
 * seven-slot array: viewsWithIds places six views by id at slots 1 to 6, and slot 0 is the root.
 * The private constructor casts the slots and hands them to EpisodeItemBaseBinding. After that,
 * dirtyFlags tracks whether a rebind is pending, and executeBindings only resets it. onFieldChange
 * returns false, so no field change triggers a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorex.R;

import androidx.databinding.DataBindingComponent;

public class EpisodeItemBinding2 extends EpisodeItemBaseBinding {

  // view ids of the layout mapped to their index in the bindings array
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewsWithIds.put(R.id.epcover, 1);
    viewsWithIds.put(R.id.resume_progress_bar, 2);
    viewsWithIds.put(R.id.epnumber, 3);
    viewsWithIds.put(R.id.eptitle, 4);
    viewsWithIds.put(R.id.downloadEpisode, 5);
    viewsWithIds.put(R.id.epoverview, 6);
  }

  public EpisodeItemBinding2(DataBindingComponent bindingComponent, View root) {
    // The size 7 is the six mapped ids plus slot 0. An id mapped to 7 or higher would fall outside
    // the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, viewsWithIds));
  }

  private EpisodeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5],
        (com.balysv.materialripple.MaterialRippleLayout) bindings[0],
        (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4],
        (android.widget.ProgressBar) bindings[2]
    );
    // rootRipple receives slot 0, the one no id in viewsWithIds claims. Its tag is cleared, and
    // the binding is kept on the root view under R.id.dataBinding instead.
    this.rootRipple
        .setTag(null);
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
