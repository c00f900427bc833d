/*
 * Binds a layout whose root is a CardView holding the views with ids bt_close and bt_getcode. The
 * public constructor maps the view tree into an array, and the private one casts the slots, stores
 * the binding on the root and schedules a rebind. executeBindings only clears the dirty flags, and
 * onFieldChange reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drarorex.R;
import androidx.databinding.DataBindingComponent;

public class CloseCodeBinding extends CloseCodeBaseBinding {

    /**
     * Maps view ids to array slots, so bt_close lands at 1 and bt_getcode at 2; slot 0 is not in
     * the map and holds the root CardView.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_close, 1);
        sViewsWithIds.put(R.id.bt_getcode, 2);
    }

    /**
     * Starts with every bit set (-1L). The constructor then sets it to 1L, and executeBindings
     * resets it to 0L.
     */
    public long mDirtyFlags = -1L;

    public final CardView mRootCard;

    public CloseCodeBinding(
            DataBindingComponent bindingComponent, View contentView) {
        // The size 3 is one slot for the root plus the two mapped ids; a smaller size would leave
        // no room for index 2.
        this(bindingComponent, contentView, ViewDataBinding.mapBindings(bindingComponent, contentView,
                3, sViewsWithIds));
    }

    private CloseCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, consistent with
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                , (com.drarorex.ui.player.views.CloseStateImageButton) bindings[1]
                , (com.balysv.materialripple.MaterialRippleLayout) bindings[2]
        );
        this.mRootCard = (CardView)bindings[0];
        this.mRootCard.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can later be looked up from
        // the view.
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

    /**
     * Reports whether any dirty bit is set. It reads under the same lock that executeBindings() writes under.
     */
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
