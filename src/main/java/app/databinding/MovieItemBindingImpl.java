/*
 * Binds an inflated movie item. The public constructor asks the library to map views by id into a
 * three-slot array. The private one casts the slots, passes them to the base class, tags the root
 * and schedules a first rebind. With no observed fields, executeBindings only clears the dirty
 * bits.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorex.R;

public class MovieItemBindingImpl extends MovieItemBindingBase  {

    public static final android.util.SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.item_movie_image, 1);
        VIEW_IDS.put(R.id.movietitle, 2);
    }

    public MovieItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, VIEW_IDS));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private MovieItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, and slots 1 and 2 come from the id map above.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The field initializer's all-ones value has already run by this point and is replaced
            // with a single bit. hasPendingBindings therefore reports true until the requested
            // rebind clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
