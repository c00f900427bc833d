/*
 * Binds an inflated episode item layout. The public constructor has the library locate views by
 * id, and the private one casts each array slot to its widget type, hands the views to the base
 * class and marks a pending rebind. No observable fields are registered, so executeBindings only
 * clears the dirty bits and onFieldChange never asks for a refresh.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorex.R;

public class EpisodeItemBindingImpl extends EpisodeItemBindingBase  {

    public static final android.util.SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new android.util.SparseIntArray();
        // Each id maps to its slot in the array that mapBindings returns, and slot 0 is kept for
        // the layout root. That is why the count passed below is 8, one more than the highest
        // index, 7.
        VIEW_IDS.put(R.id.epLayout, 1);
        VIEW_IDS.put(R.id.epcover, 2);
        VIEW_IDS.put(R.id.mPlay, 3);
        VIEW_IDS.put(R.id.PlayButtonIcon, 4);
        VIEW_IDS.put(R.id.epnumber, 5);
        VIEW_IDS.put(R.id.eptitle, 6);
        VIEW_IDS.put(R.id.epoverview, 7);
    }
    public final android.widget.FrameLayout frameRoot;

    public EpisodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, VIEW_IDS));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private EpisodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
        );
        // Slot 0 is the root view, cast to FrameLayout and kept only in this subclass. Its tag is
        // cleared once mapping is done.
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        // Tagging the root with this binding lets the library find the binding again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
