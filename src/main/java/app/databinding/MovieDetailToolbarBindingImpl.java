/*
 * Binds the movie detail header layout. The public constructor has the base class map the tree
 * into eleven slots by id, and the private one casts them into the parent's parameters, keeps the
 * FrameLayout root, tags it with this binding and requests a rebind. A dirty word under the
 * instance lock tracks pending work; executeBindings() only clears it and sets no view values.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public class MovieDetailToolbarBindingImpl extends MovieDetailToolbarBinding  {

    /**
     * Ten ids for slots 1 to 10. For example, lyt_progress maps to 5, the progress LinearLayout,
     * and progress_bar maps to 6, the loading view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drarorex.R.id.app_bar_layout, 1);
        sViewsWithIds.put(com.drarorex.R.id.toolbar, 2);
        sViewsWithIds.put(com.drarorex.R.id.logo_image_top, 3);
        sViewsWithIds.put(com.drarorex.R.id.movie_image, 4);
        sViewsWithIds.put(com.drarorex.R.id.lyt_progress, 5);
        sViewsWithIds.put(com.drarorex.R.id.progress_bar, 6);
        sViewsWithIds.put(com.drarorex.R.id.movietitle, 7);
        sViewsWithIds.put(com.drarorex.R.id.mReleaseDate, 8);
        sViewsWithIds.put(com.drarorex.R.id.mplot, 9);
        sViewsWithIds.put(com.drarorex.R.id.mtv, 10);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout rootLayout;

    public MovieDetailToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the root slot 0 plus the ten table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sViewsWithIds));
    }
    private MovieDetailToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not slot order: 1, 3, 5, 8, 4, 7, 9, 10, 6, 2.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.tubitv.ui.TubiLoadingView) bindings[6]
            , (Toolbar) bindings[2]
            );
        // Slot 0 is the root; the parent takes no root parameter, so this class keeps it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.drarorex.R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the -1L from the field initializer; hasPendingBindings() reports true until executeBindings() clears
                // it.
                mDirtyFlags = 0x1L;
        }
        // Called after the flag write, so a pending pass is already recorded when the rebind is
        // requested.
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
