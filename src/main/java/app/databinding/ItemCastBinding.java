/*
 * Binds a row layout whose root LinearLayout holds the views with ids imageCast and castName, and
 * hands them to SubtitleRowBaseBinding. Construction maps three slots, clears the root's tag,
 * stores the binding on the root and schedules a rebind. That rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.drarorex.R;
import androidx.databinding.DataBindingComponent;

public class ItemCastBinding extends SubtitleRowBaseBinding {

    /**
     * imageCast goes to slot 1 and castName to slot 2, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageCast, 1);
        sViewsWithIds.put(R.id.castName, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemCastBinding(
                           DataBindingComponent bindingComponent, View contentView) {
        this(bindingComponent, contentView, ViewDataBinding.mapBindings(bindingComponent, contentView, 3, sViewsWithIds));
    }

    private ItemCastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order: slot 2 (castName) is passed before slot 1 (imageCast),
        // then the root from slot 0.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // all bindings start dirty
        synchronized (this) {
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
