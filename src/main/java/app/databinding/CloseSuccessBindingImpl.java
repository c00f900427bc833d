/*
 * Binds the payment-success layout. The base class maps the tree into four slots using the id
 * table, and the private constructor casts them into the parent's parameters, tags the root and
 * requests a rebind. A lock-guarded dirty word tracks whether a pass is due.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CloseSuccessBindingImpl extends CloseSuccessBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drarorex.R.id.movie_image, 1);
        sViewsWithIds.put(com.drarorex.R.id.movietitle, 2);
        sViewsWithIds.put(com.drarorex.R.id.close_payment_success, 3);
    }
    public long mDirtyFlags = -1L;

    public CloseSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the root slot 0 plus three table entries; close_payment_success (slot 3) becomes
        // the first parent argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private CloseSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        root.setTag(com.drarorex.R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the -1L initializer under the instance lock, so hasPendingBindings() is
                // true until the pass requested below clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
