/*
 * Binds the main activity layout, which has an app bar, a view pager and a bottom navigation view.
 * mapBindings fills a four-slot array from mainViewIds; the three child views go to the
 * superclass, and slot 0 is kept as mainRoot. At construction mainDirtyFlags is set to 1 and
 * requestRebind is called, and executeBindings only clears the flag because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.drarorex.R;

public class MainActivityBinding extends MainNavBindingBase {

  public static final SparseIntArray mainViewIds;
  static {
    mainViewIds = new SparseIntArray();
    mainViewIds.put(R.id.app_bar_layout, 1);
    mainViewIds.put(R.id.view_pager, 2);
    mainViewIds.put(R.id.main_bottom_nav_view, 3);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout mainRoot;

  public MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, mainViewIds));
  }

  // Takes the views mapped once by the public constructor
  private MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass, not slot order: slot 3 (main_bottom_nav_view) is
    // passed before slot 2 (view_pager).
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.mainRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mainRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        mainDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  public long mainDirtyFlags = -1L;

  @Override
  public void executeBindings() {
    synchronized(this) {
        mainDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mainDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
