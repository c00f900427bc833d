/*
 * Builds the movie detail binding from the layout's view tree. The public constructor asks
 * ViewDataBinding.mapBindings for a 24-slot array keyed by sViewsWithIds. The private constructor
 * casts each slot and passes it to MovieDetailBaseBinding2 in that constructor's parameter order.
 * It then clears the root's tag, stores the binding on the root and marks it dirty before
 * scheduling a rebind. executeBindings only resets the dirty flags, and onFieldChange reports no
 * change for any field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorex.R;
import androidx.databinding.DataBindingComponent;

public class MovieDetailBinding3 extends MovieDetailBaseBinding2 {

    /**
     * Maps 23 view ids to slots 1 through 23, and slot 0 is the root CoordinatorLayout. A new view
     * needs an unused slot here, a larger array size and a matching cast in the private
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.MovieCover, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.planets_spinner, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.rating_bar, 7);
        sViewsWithIds.put(R.id.serieTitle, 8);
        sViewsWithIds.put(R.id.mrelease, 9);
        sViewsWithIds.put(R.id.mseason, 10);
        sViewsWithIds.put(R.id.mgenres, 11);
        sViewsWithIds.put(R.id.serieOverview, 12);
        sViewsWithIds.put(R.id.banner_container, 13);
        sViewsWithIds.put(R.id.RecycleViewTrailerLayout, 14);
        sViewsWithIds.put(R.id.ButtonPlayTrailer, 15);
        sViewsWithIds.put(R.id.recycler_view_cast_movie_detail, 16);
        sViewsWithIds.put(R.id.season_current, 17);
        sViewsWithIds.put(R.id.recycler_view_episodes, 18);
        sViewsWithIds.put(R.id.backbutton, 19);
        sViewsWithIds.put(R.id.report, 20);
        sViewsWithIds.put(R.id.favoriteIcon, 21);
        sViewsWithIds.put(R.id.shareIcon, 22);
        sViewsWithIds.put(R.id.progress_bar, 23);
    }

    public long mDirtyFlags = -1L;

    public MovieDetailBinding3(DataBindingComponent bindingComponent, View contentView) {
        // 24 is one more than the highest slot (23, progress_bar); any slot at or above the size
        // would fall outside the array.
        this(bindingComponent, contentView, ViewDataBinding.mapBindings(bindingComponent, contentView, 24, sViewsWithIds));
    }

    private MovieDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. The first argument
        // is slot 15 (ButtonPlayTrailer) for playTrailerButton, the second is slot 3 (MovieCover),
        // and slot 0 comes twelfth as rootLayout.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[15]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[14]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[13]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (com.drarorex.util.WishListIconView) bindings[21]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[5]
                , (android.widget.ProgressBar) bindings[23]
                , (android.widget.RatingBar) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (android.widget.ImageView) bindings[20]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[22]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        // rootLayout is the slot 0 view the base constructor just stored; its tag is cleared once
        // mapping is done.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // all bindings start dirty
        synchronized (this) {
            // 1L makes hasPendingBindings return true until the scheduled executeBindings sets it
            // to 0.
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
