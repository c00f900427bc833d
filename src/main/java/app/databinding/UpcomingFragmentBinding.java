/*
 * Binds the upcoming-titles screen. The public constructor maps the root and seven id views into
 * eight slots. The private constructor casts each slot to its widget type and hands them to the
 * superclass, whose rootLayout is the ConstraintLayout from slot 0. upcomingDirtyFlags is set to 1
 * with a rebind requested, cleared by executeBindings, and read by hasPendingBindings under the
 * same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.drarorex.R;

public class UpcomingFragmentBinding extends UpcomingFragmentBindingBase {

  public static final SparseIntArray upcomingViewIds;
  static {
    upcomingViewIds = new SparseIntArray();
    upcomingViewIds.put(R.id.app_bar_layout, 1);
    upcomingViewIds.put(R.id.toolbar, 2);
    upcomingViewIds.put(R.id.logo_image_top, 3);
    upcomingViewIds.put(R.id.scrollView, 4);
    upcomingViewIds.put(R.id.recycler_view_upcoming, 5);
    upcomingViewIds.put(R.id.progress_bar, 6);
    upcomingViewIds.put(R.id.noResults, 7);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        upcomingDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (upcomingDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  public UpcomingFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, upcomingViewIds));
  }

  // Takes the views mapped once by the public constructor
  private UpcomingFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The ConstraintLayout in slot 0 goes second, after the app bar from slot 1, and the noResults
    // LinearLayout in slot 7 is the fourth argument.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    // rootLayout is the slot-0 view just passed to the superclass, so its tag is cleared here
    // through that field.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        upcomingDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  public long upcomingDirtyFlags = -1L;
}
