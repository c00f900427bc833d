/*
 * Builds the movie detail binding. The public constructor has the base class map the inflated tree
 * into a 29-slot array by id, and the private one casts every slot to the type the parent
 * constructor wants, tags the root with this binding and requests a rebind. The dirty flag is set
 * before requestRebind(), so hasPendingBindings() already reports true once the rebind is asked
 * for. executeBindings() writes no view values, and onFieldChange() never asks for another pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.drarorex.util.WishListIconView;

public class ActivityMovieDetailBindingImpl extends ActivityMovieDetailBinding  {

    /**
     * Lists 28 ids for slots 1 to 28; slot 0 is not listed and holds the CoordinatorLayout root.
     * Any slot added here must stay below 29, the array size the public constructor passes.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drarorex.R.id.app_bar_layout, 1);
        sViewsWithIds.put(com.drarorex.R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(com.drarorex.R.id.image_movie_poster, 3);
        sViewsWithIds.put(com.drarorex.R.id.mPlay, 4);
        sViewsWithIds.put(com.drarorex.R.id.PlayButtonIcon, 5);
        sViewsWithIds.put(com.drarorex.R.id.toolbar, 6);
        sViewsWithIds.put(com.drarorex.R.id.item_detail_container, 7);
        sViewsWithIds.put(com.drarorex.R.id.rating_bar, 8);
        sViewsWithIds.put(com.drarorex.R.id.view_movie_rating, 9);
        sViewsWithIds.put(com.drarorex.R.id.text_movie_title, 10);
        sViewsWithIds.put(com.drarorex.R.id.text_movie_release, 11);
        sViewsWithIds.put(com.drarorex.R.id.mgenres, 12);
        sViewsWithIds.put(com.drarorex.R.id.text_overview_label, 13);
        sViewsWithIds.put(com.drarorex.R.id.time_remaning, 14);
        sViewsWithIds.put(com.drarorex.R.id.resume_progress_bar, 15);
        sViewsWithIds.put(com.drarorex.R.id.ad_view_container, 16);
        sViewsWithIds.put(com.drarorex.R.id.banner_container, 17);
        sViewsWithIds.put(com.drarorex.R.id.RecycleViewTrailerLayout, 18);
        sViewsWithIds.put(com.drarorex.R.id.ButtonPlayTrailer, 19);
        sViewsWithIds.put(com.drarorex.R.id.download_movie, 20);
        sViewsWithIds.put(com.drarorex.R.id.recycler_view_cast_movie_detail, 21);
        sViewsWithIds.put(com.drarorex.R.id.rv_mylike, 22);
        sViewsWithIds.put(com.drarorex.R.id.related_not_found, 23);
        sViewsWithIds.put(com.drarorex.R.id.backbutton, 24);
        sViewsWithIds.put(com.drarorex.R.id.report, 25);
        sViewsWithIds.put(com.drarorex.R.id.favoriteIcon, 26);
        sViewsWithIds.put(com.drarorex.R.id.shareIcon, 27);
        sViewsWithIds.put(com.drarorex.R.id.progress_bar, 28);
    }
    /**
     * A nonzero value means a binding pass is due. The constructor narrows it to bit 0 and
     * executeBindings() zeroes it.
     */
    public long mDirtyFlags = -1L;

    public ActivityMovieDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 29 is the root slot 0 plus the 28 table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sViewsWithIds));
    }
    private ActivityMovieDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first is slot 19
        // (ButtonPlayTrailer), the second slot 5 (PlayButtonIcon), and the CoordinatorLayout is
        // slot 0. The leading 0 is the local field count.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[16]
            , (AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (CollapsingToolbarLayout) bindings[2]
            , (android.widget.Button) bindings[20]
            , (WishListIconView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.RatingBar) bindings[8]
            , (RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ProgressBar) bindings[15]
            , (RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (Toolbar) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // The parent already set coordinatorLayout from slot 0, the root. Clearing its plain tag
        // leaves the keyed tag set next untouched, because the two are stored apart.
        this.coordinatorLayout.setTag(null);
        // Keys this binding on the root view under the dataBinding id so it can be looked up from
        // that view later.
        root.setTag(com.drarorex.R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the -1L initializer, which ran right after super(); written under the
                // lock executeBindings() and hasPendingBindings() share.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class for a binding pass; it comes after the flag write so
        // hasPendingBindings() is already true by then.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all flags; after this, hasPendingBindings() returns false.
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reads under the same lock as the writers, so a value stored on another thread is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, so no field change marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
