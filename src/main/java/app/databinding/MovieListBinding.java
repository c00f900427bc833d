/*
 * Binds the movie list layout. mapBindings fills twelve slots: eleven by id through viewsWithIds,
 * and slot 0 for the root ConstraintLayout. The private constructor casts them in
 * MovieListBaseBinding's parameter order. It then stores the binding on the root view, sets
 * dirtyFlags to 1 and requests a rebind. hasPendingBindings reports true until executeBindings
 * resets dirtyFlags to 0. onFieldChange returns false, since there are no observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorex.R;

import androidx.databinding.DataBindingComponent;

public class MovieListBinding extends MovieListBaseBinding {

    // view ids of the layout mapped to their index in the bindings array
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.filter_btn, 1);
        viewsWithIds.put(R.id.selected_genre, 2);
        viewsWithIds.put(R.id.filter_btn_allgenres, 3);
        viewsWithIds.put(R.id.selected_genre_left, 4);
        viewsWithIds.put(R.id.scrollView, 5);
        viewsWithIds.put(R.id.planets_spinner, 6);
        viewsWithIds.put(R.id.planets_spinner_sort, 7);
        viewsWithIds.put(R.id.recyclerView, 8);
        viewsWithIds.put(R.id.progress_bar, 9);
        viewsWithIds.put(R.id.noMoviesFound, 10);
        viewsWithIds.put(R.id.noResults, 11);
    }

    public MovieListBinding(DataBindingComponent bindingComponent, View root) {
        // The count 12 is the eleven ids above plus slot 0. An id mapped to 12 or more would fall
        // outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, viewsWithIds));
    }

    private MovieListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its id's slot and the parameter's type. For example, bindings[10]
        // is the noMoviesFound LinearLayout and bindings[11] the noResults TextView, passed fourth
        // and fifth. A type mismatch throws ClassCastException here.
        super(
                bindingComponent,
                root,
                0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.RelativeLayout) bindings[1],
                (android.widget.RelativeLayout) bindings[3],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.TextView) bindings[11],
                (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[6],
                (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[7],
                (android.widget.ProgressBar) bindings[9],
                (androidx.recyclerview.widget.RecyclerView) bindings[8],
                (androidx.core.widget.NestedScrollView) bindings[5],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[4]

        );

        // rootLayout is slot 0, so this clears the root's own tag after mapping. The binding is
        // then stored on the root under R.id.dataBinding.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One pending change, so hasPendingBindings() stays true until executeBindings() runs.
            dirtyFlags = 0x1L;
        }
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
