/*
 * Binds the movie detail layout. The public constructor has mapBindings fill a 23-slot array:
 * viewsWithIds places 22 views by id at slots 1 to 22, and slot 0 is the root. The private
 * constructor casts each slot and passes them in MovieDetailBaseBinding's parameter order. After
 * that, dirtyFlags records a pending rebind: hasPendingBindings reports any non-zero value, and
 * executeBindings sets it back to 0 without updating any view. onFieldChange always returns false,
 * so no field change triggers a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorex.R;

import androidx.databinding.DataBindingComponent;

public class MovieDetailBinding2 extends MovieDetailBaseBinding {
    // view ids of the layout mapped to their index in the bindings array
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.app_bar_layout, 1);
        viewsWithIds.put(R.id.collapsing_toolbar, 2);
        viewsWithIds.put(R.id.MovieCover, 3);
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.planets_spinner, 5);
        viewsWithIds.put(R.id.scrollView, 6);
        viewsWithIds.put(R.id.rating_bar, 7);
        viewsWithIds.put(R.id.serieTitle, 8);
        viewsWithIds.put(R.id.mrelease, 9);
        viewsWithIds.put(R.id.mseason, 10);
        viewsWithIds.put(R.id.mgenres, 11);
        viewsWithIds.put(R.id.serieOverview, 12);
        viewsWithIds.put(R.id.RecycleViewTrailerLayout, 13);
        viewsWithIds.put(R.id.lyt_not_found, 14);
        viewsWithIds.put(R.id.ButtonPlayTrailer, 15);
        viewsWithIds.put(R.id.season_current, 16);
        viewsWithIds.put(R.id.recycler_view_episodes, 17);
        viewsWithIds.put(R.id.backbutton, 18);
        viewsWithIds.put(R.id.report, 19);
        viewsWithIds.put(R.id.favoriteIcon, 20);
        viewsWithIds.put(R.id.shareIcon, 21);
        viewsWithIds.put(R.id.progress_bar, 22);
    }

    public MovieDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 23 is the 22 mapped ids plus slot 0. Adding an id to viewsWithIds means
        // raising this count, or the new index lies past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, viewsWithIds));
    }

    private MovieDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot index, not by position. For example, the first is
        // bindings[15], the view with id ButtonPlayTrailer, and the third is bindings[13], from
        // RecycleViewTrailerLayout. Each index must match both viewsWithIds and the parameter's
        // type, or the cast throws ClassCastException.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[15],
                (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[13],
                (com.google.android.material.appbar.AppBarLayout) bindings[1], (android.widget.ImageView) bindings[18],
                (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2], (com.drarorex.util.WishListIconView) bindings[20],
                (android.widget.LinearLayout) bindings[14], (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[5],
                (android.widget.ProgressBar) bindings[22], (android.widget.RatingBar) bindings[7],
                (androidx.recyclerview.widget.RecyclerView) bindings[17], (android.widget.ImageView) bindings[19],
                (androidx.core.widget.NestedScrollView) bindings[6], (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[8],
                (android.widget.ImageView) bindings[21], (androidx.appcompat.widget.Toolbar) bindings[4]);
        // Slot 0 is passed as coordinatorLayout, so this line clears the root's tag once the views
        // are mapped.
        this.coordinatorLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched back
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // The flag is written under the same lock that hasPendingBindings and executeBindings
        // take. This way a check from another thread sees either 1 or 0 consistently.
        synchronized (this) {
            // One pending change, so hasPendingBindings() reports true until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings, which in this class only resets
        // dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId2) {
        return false;
    }
}
