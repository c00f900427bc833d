/*
 * Binds the payment result screen. The public constructor maps the root and six id views into
 * seven slots. The private constructor passes the app bar, start-watching button, logo, payment id
 * text, status text and toolbar to the superclass, and keeps slot 0 as paymentRoot. The only state
 * is paymentDirtyFlags, which is set to 1 with a rebind requested at construction and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.drarorex.R;

public class PaymentBinding extends PaymentBindingBase {

  public static final SparseIntArray paymentViewIds;
  static {
    paymentViewIds = new SparseIntArray();
    paymentViewIds.put(R.id.app_bar_layout, 1);
    paymentViewIds.put(R.id.toolbar, 2);
    paymentViewIds.put(R.id.logo_image_top, 3);
    paymentViewIds.put(R.id.payment_status, 4);
    paymentViewIds.put(R.id.payment_id, 5);
    paymentViewIds.put(R.id.btn_start_watching, 6);
  }

  public final android.widget.LinearLayout paymentRoot;

  public PaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, paymentViewIds));
  }

  // Takes the views mapped once by the public constructor
  private PaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.Button) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
    // Slot 0 is the root of the mapped tree; its tag is cleared so the layout tag used during
    // mapping does not stay on the view.
    this.paymentRoot = (android.widget.LinearLayout) bindings[0];
    this.paymentRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        paymentDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  public long paymentDirtyFlags = -1L;

  @Override
  public void executeBindings() {
    synchronized(this) {
        paymentDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (paymentDirtyFlags != 0) {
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
