package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CloseSuccessBindingImpl extends CloseSuccessBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root FrameLayout; close_payment_success takes slot 3.
        sViewsWithIds.put(com.drarorex.R.id.movie_image, 1);
        sViewsWithIds.put(com.drarorex.R.id.movietitle, 2);
        sViewsWithIds.put(com.drarorex.R.id.close_payment_success, 3);
    }
    public long mDirtyFlags = -1L;

    public CloseSuccessBindingImpl(e.l.e_2 bindingComponent, View root) {
        // 4 is one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 4, sViewsWithIds));
    }
    private CloseSuccessBindingImpl(e.l.e_2 bindingComponent, View root, Object[] bindings) {
        // closePaymentSuccess comes first in the base constructor, so slot 3 is passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        root.setTag(e.l.m.a_2.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        t();
    }

    @Override
    public void h() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean q(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change sets a flag here.
        return false;
    }

}
