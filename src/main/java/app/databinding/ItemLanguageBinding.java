/*
 * Binds a row layout rooted at a LinearLayout with the views langName and eptitle, which it passes
 * to SubtitleRowBinding. The root is kept in mRootLayout. Construction maps three slots, clears
 * the root tag, stores the binding on the root and schedules a rebind, and executeBindings only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.drarorex.R;
import androidx.databinding.DataBindingComponent;

public class ItemLanguageBinding extends SubtitleRowBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // langName takes slot 1 and eptitle slot 2, which matches the array size of 3 used below.
        sViewsWithIds.put(R.id.langName, 1);
        sViewsWithIds.put(R.id.eptitle, 2);
    }

    public long mDirtyFlags = -1L;
    /**
     * The root LinearLayout from slot 0; its tag is cleared right after it is assigned.
     */
    public final LinearLayout mRootLayout;

    public ItemLanguageBinding(
                               DataBindingComponent bindingComponent, View contentView) {

        this(bindingComponent, contentView, ViewDataBinding.mapBindings(bindingComponent, contentView, 3, sViewsWithIds));
    }

    private ItemLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // all bindings start dirty
        synchronized (this) {
            // 1L is nonzero, so hasPendingBindings reports true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }
}
