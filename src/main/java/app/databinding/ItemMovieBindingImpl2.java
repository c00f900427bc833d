/*
 * Binds the movie item layout. The public constructor maps the tree into five slots by id, and the
 * private one casts them into the parent's parameters with the LinearLayout root last, tags that
 * root with this binding and asks for a rebind. executeBindings() only clears the lock-guarded
 * dirty word, and onFieldChange() never reports a change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemMovieBindingImpl2 extends ItemMovieBinding2  {

    /**
     * Four ids for slots 1 to 4. For example, movie_premuim maps to 2, passed as the premium text,
     * and mgenres maps to 4, passed as genres.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drarorex.R.id.item_movie_image, 1);
        sViewsWithIds.put(com.drarorex.R.id.movie_premuim, 2);
        sViewsWithIds.put(com.drarorex.R.id.movietitle, 3);
        sViewsWithIds.put(com.drarorex.R.id.mgenres, 4);
    }
    public long mDirtyFlags = -1L;

    public ItemMovieBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 is the root slot 0 plus four table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private ItemMovieBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // rootLayout was set by the parent from slot 0; only its plain tag is cleared, not the
        // keyed one set next.
        this.rootLayout.setTag(null);
        root.setTag(com.drarorex.R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the -1L initializer under the lock executeBindings() and hasPendingBindings() share, before requestRebind() runs.
                mDirtyFlags = 0x1L;
        }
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
