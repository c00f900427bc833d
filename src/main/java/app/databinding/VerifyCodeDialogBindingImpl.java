/*
 * Binds a card layout. The public constructor maps the tree into three slots by id, and the
 * private one hands the close button and get-code layout to the parent, keeps the CardView root,
 * tags it and requests a rebind. hasPendingBindings() stays true until executeBindings() clears
 * the dirty word.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorex.ui.player.views.CloseStateImageButton;

public class VerifyCodeDialogBindingImpl extends VerifyCodeDialogBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drarorex.R.id.bt_close, 1);
        sViewsWithIds.put(com.drarorex.R.id.bt_getcode, 2);
    }
    public long mDirtyFlags = -1L;
    public final androidx.cardview.widget.CardView cardView;

    public VerifyCodeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the root slot 0 plus bt_close (1) and bt_getcode (2).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private VerifyCodeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CloseStateImageButton) bindings[1]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        root.setTag(com.drarorex.R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the -1L initializer under the instance lock before requestRebind()
                // runs, so a pass is recorded as due.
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

    /**
     * Returns false for any id, so no field change marks the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
