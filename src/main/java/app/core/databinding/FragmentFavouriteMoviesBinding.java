/*
 * Holds typed references to the views of the favourite-movies layout. The public constructor asks
 * mapBindings to gather three views from the root, and the private one casts them into fields by
 * slot and tags the root with this binding. No variables are bound, so executeBindings does
 * nothing and no binding is ever pending.
 */
package app.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.R;

/**
 * Binds fragment_favourite_movies (my list): the grid of saved titles and the empty-list view.
 */
public class FragmentFavouriteMoviesBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array; slot 0, cast to rootLayout, has no
        // entry here.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.noResults, 2);
    }

    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;

    public FragmentFavouriteMoviesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private FragmentFavouriteMoviesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The final 0 is the count of observed fields, which fits onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.recyclerView = (RecyclerView) bindings[1];
        this.emptyView = (LinearLayout) bindings[2];
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
