/*
 * Builds a movie item binding from a two-slot array, where slot 0 is the root LinearLayout and
 * slot 1 the view with id item_movie_image. Construction clears the root tag, stores the binding
 * on the root, sets the dirty flag and schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorex.R;
import androidx.databinding.DataBindingComponent;

public class MovieItemBinding2 extends MovieItemBaseBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_movie_image, 1);
    }

    public long mDirtyFlags = -1L;

    public MovieItemBinding2(DataBindingComponent bindingComponent, View contentView) {

        // Size 2 covers the root plus the one mapped id.
        this(bindingComponent, contentView, ViewDataBinding.mapBindings(bindingComponent, contentView, 2, sViewsWithIds));
    }

    private MovieItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image (slot 1) is passed before the root (slot 0) to match the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                ,(android.widget.LinearLayout)bindings[0]
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // all bindings start dirty
        synchronized (this) {
            // Nonzero, so hasPendingBindings returns true until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Clears every flag. Afterwards hasPendingBindings() returns false until something sets a bit again.
     */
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
