/*
 * Binds the logo layout. mapBindings fills two slots: the logo ImageView at index 1 through
 * viewsWithIds, and the ConstraintLayout at index 0. This class keeps the ConstraintLayout as
 * rootLayout, while LogoBaseBinding keeps the image. The constructor then marks a pending change
 * and requests a rebind. executeBindings only clears dirtyFlags, and onFieldChange reports no
 * field changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorex.R;

import androidx.databinding.DataBindingComponent;

public class LogoBinding extends LogoBaseBinding {

  // view ids of the layout mapped to their index in the bindings array
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * The constructor replaces the initial -1 with 1. hasPendingBindings only tests for zero versus
   * non-zero.
   */
  public long dirtyFlags = -1L;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  static {
    viewsWithIds.put(R.id.logo_image_top, 1);
  }

  public LogoBinding(DataBindingComponent bindingComponent, View root) {
    // Size 2 is the one mapped id plus slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, viewsWithIds));
  }

  private LogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0

        , (android.widget.ImageView) bindings[1]
    );
    this.rootLayout
        = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout
        .setTag(null);
    root.setTag(R.id.dataBinding, this);
    // One pending change, so hasPendingBindings() reports true until executeBindings() runs.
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
