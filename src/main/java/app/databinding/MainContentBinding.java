/*
 * Binds the main tabbed screen: a CoordinatorLayout root with an app bar, toolbar, top logo image,
 * tab layout and ViewPager2, whose views go to MainTabsBaseBinding. The public constructor maps
 * six slots. The private one casts them in the base constructor's argument order, clears the root
 * tag, stores the binding on the root and schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorex.R;
import androidx.databinding.DataBindingComponent;

public class MainContentBinding extends MainTabsBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.logo_image_top, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public long mDirtyFlags = -1L;

    /**
     * Root view from slot 0, kept by this class rather than the base.
     */
    public final CoordinatorLayout mRootFrameFragmentView;

    public MainContentBinding(
                              DataBindingComponent bindingComponent, View contentView) {
        // 6 is the root plus the five mapped ids (slots 1 to 5).
        this(bindingComponent, contentView, ViewDataBinding.mapBindings(bindingComponent, contentView, 6, sViewsWithIds));
    }

    private MainContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order: the logo image (slot 3) and tab layout (slot 4) come
        // before the toolbar (slot 2). If map entries are renumbered, these indexes must change
        // with them.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        this.mRootFrameFragmentView = (CoordinatorLayout) bindings[0];
        this.mRootFrameFragmentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // all bindings start dirty
        synchronized (this) {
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
