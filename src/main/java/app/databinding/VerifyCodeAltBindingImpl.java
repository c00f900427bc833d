/*
 * Binds a card layout with a close button and a get-code layout. The public constructor maps the
 * tree into three slots by id, and the private one passes slots 1 and 2 to the parent, keeps the
 * CardView root, tags it with this binding and requests a rebind. A lock-guarded dirty word
 * reports pending work until executeBindings() clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorex.ui.player.views.CloseStateImageButton;

public class VerifyCodeAltBindingImpl extends VerifyCodeAltBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drarorex.R.id.bt_close, 1);
        sViewsWithIds.put(com.drarorex.R.id.bt_getcode, 2);
    }
    public long mDirtyFlags = -1L;
    public final androidx.cardview.widget.CardView cardView;

    public VerifyCodeAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the root slot 0 plus bt_close (slot 1) and bt_getcode (slot 2).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }
    private VerifyCodeAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CloseStateImageButton) bindings[1]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[2]
            );
        // Slot 0 is the root; this class keeps it as cardView and clears only its plain tag.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        root.setTag(com.drarorex.R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the -1L initializer, under the lock executeBindings() and hasPendingBindings() share, before requestRebind() runs.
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
