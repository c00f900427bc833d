/*
 * Binds the login layout in two steps. The public constructor has the base class map the inflated
 * tree into a five-slot array using the id table. The private one casts each slot to the type the
 * parent constructor expects, keeps the root, tags it and asks for a rebind. One dirty-flag word,
 * read and written under the instance lock, says whether a binding pass is due; executeBindings()
 * only clears it and sets no view values, and onFieldChange() never reports a change.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Id-to-slot table: for example btn_login maps to 4, which becomes the Button argument. Slot 0
     * is absent because it holds the root layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drarorex.R.id.app_bar_layout, 1);
        sViewsWithIds.put(com.drarorex.R.id.toolbar, 2);
        sViewsWithIds.put(com.drarorex.R.id.logo_image_top, 3);
        sViewsWithIds.put(com.drarorex.R.id.btn_login, 4);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout rootLayout;

    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (Toolbar) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.drarorex.R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the -1L initializer before requestRebind() runs, under the lock executeBindings() and hasPendingBindings() share.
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
