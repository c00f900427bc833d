/*
 * Looks up download_activity's views once at construction, stores them in final fields and tags
 * the root view with this binding. The layout has no binding variables, so the execution and
 * change hooks do nothing.
 */
package app.movie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds download_activity: the toolbar in its app bar, the list of downloads and the empty view.
 */
public class DownloadActivityBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 has no entry and is read as the
     * root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.noResults, 4);
    }

    public final CoordinatorLayout contentLayout;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final RecyclerView downloadsRecyclerView;
    public final LinearLayout emptyView;

    public DownloadActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size, slots 0 to 4, which matches the five fields cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private DownloadActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; with none, onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0);
        this.contentLayout = (CoordinatorLayout) bindings[0];
        this.appBar = (AppBarLayout) bindings[1];
        this.toolbar = (Toolbar) bindings[2];
        this.downloadsRecyclerView = (RecyclerView) bindings[3];
        this.emptyView = (LinearLayout) bindings[4];
        // Tagging the root lets DataBindingUtil.getBinding return this instance for that view.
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
