/*
 * Builds the resume movie item binding from a four-slot array: slot 0 is the root LinearLayout,
 * and slots 1 to 3 are item_movie_image, movietitle and resume_progress_bar. Construction clears
 * the root tag, stores the binding on the root and schedules a rebind, after which executeBindings
 * only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorex.R;
import androidx.databinding.DataBindingComponent;

public class ResumeMovieBinding extends ResumeMovieBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_movie_image, 1);
        sViewsWithIds.put(R.id.movietitle, 2);
        sViewsWithIds.put(R.id.resume_progress_bar, 3);
    }

    public long mDirtyFlags = -1L;

    public ResumeMovieBinding(
                              DataBindingComponent bindingComponent, View contentView) {
        // Size 4 is the root plus the three mapped ids.
        this(bindingComponent, contentView, ViewDataBinding.mapBindings(bindingComponent, contentView, 4, sViewsWithIds));
    }

    private ResumeMovieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 go in order, and the root (slot 0) comes last, matching the base
        // parameter order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                ,(android.widget.LinearLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // all bindings start dirty
        synchronized (this) {
            // Nonzero, so hasPendingBindings is true until the rebind runs.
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
