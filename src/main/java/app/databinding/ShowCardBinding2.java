/*
 * Builds the show card binding from a four-slot array mapped by view id. It then clears the root
 * RelativeLayout's tag, stores the binding on the root and schedules a rebind; executeBindings
 * only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorex.R;
import androidx.databinding.DataBindingComponent;

public class ShowCardBinding2 extends ShowCardBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // image_view_show_card is slot 1, text_view_title_show_card slot 2 and textViewDelete slot
        // 3, so the array needs size 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_show_card, 1);
        sViewsWithIds.put(R.id.text_view_title_show_card, 2);
        sViewsWithIds.put(R.id.textViewDelete, 3);
    }

    public long mDirtyFlags = -1L;

    public ShowCardBinding2(DataBindingComponent bindingComponent,
                            View contentView) {
        this(bindingComponent, contentView, ViewDataBinding.mapBindings(bindingComponent, contentView,
                4, sViewsWithIds));
    }

    private ShowCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (textViewDelete) goes to deleteText and slot 2 (text_view_title_show_card) to
        // titleText, so in argument order the slots run 1, 3, 2, 0.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                ,(android.widget.RelativeLayout)bindings[0]
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // all bindings start dirty
        synchronized (this) {
            // Nonzero, so hasPendingBindings is true until executeBindings resets it to 0.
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
