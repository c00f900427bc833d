/*
 * Binds the episode row that EpisodeItemBinding3.inflate() creates. The public constructor maps
 * the tree into eight slots, and the private one casts them into the parent's parameter order,
 * keeps the FrameLayout root, tags it with this binding and requests a rebind. executeBindings()
 * sets no view values and only zeroes the lock-guarded dirty word.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class EpisodeItemBindingImpl2 extends EpisodeItemBinding3  {

    /**
     * Seven ids for slots 1 to 7. For example, mPlay maps to 3, which becomes the LinearLayout
     * argument, and epnumber maps to 5, the episode number text.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drarorex.R.id.epLayout, 1);
        sViewsWithIds.put(com.drarorex.R.id.epcover, 2);
        sViewsWithIds.put(com.drarorex.R.id.mPlay, 3);
        sViewsWithIds.put(com.drarorex.R.id.PlayButtonIcon, 4);
        sViewsWithIds.put(com.drarorex.R.id.epnumber, 5);
        sViewsWithIds.put(com.drarorex.R.id.eptitle, 6);
        sViewsWithIds.put(com.drarorex.R.id.epoverview, 7);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout rootLayout;

    public EpisodeItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 is the root slot 0 plus the seven table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }
    private EpisodeItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order: 4, 1, 2, 5, 7, 6, then 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Slot 0 is the root; the parent has no parameter for it, so it is kept here.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.drarorex.R.id.dataBinding, this);
        synchronized(this) {
                // Replaces the -1L initializer before requestRebind() runs; executeBindings() clears it and hasPendingBindings() reads it
                // under the same lock.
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
