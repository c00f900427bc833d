/*
 * Binds an inflated search layout. The library collects the twelve listed ids plus the root into a
 * thirteen-slot array. The private constructor casts each slot and passes it in the base class's
 * order. It then clears the root's tag, stores the binding on the root view and requests a first
 * rebind. Nothing is observed, so executeBindings only clears the pending bits and onFieldChange
 * returns false.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorex.R;

public class SearchBindingImpl extends SearchBindingBase  {

    public static final android.util.SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.et_search, 2);
        // The clear button's id is bt_clear; its view lands in slot 3 and becomes the btnClear
        // field.
        VIEW_IDS.put(R.id.bt_clear, 3);
        VIEW_IDS.put(R.id.progress_bar, 4);
        VIEW_IDS.put(R.id.scrollView, 5);
        VIEW_IDS.put(R.id.noResults, 6);
        VIEW_IDS.put(R.id.movietitle, 7);
        VIEW_IDS.put(R.id.linear_movies, 8);
        VIEW_IDS.put(R.id.search_layout, 9);
        VIEW_IDS.put(R.id.rv_search, 10);
        VIEW_IDS.put(R.id.linear_suggested, 11);
        VIEW_IDS.put(R.id.rv_suggested, 12);
    }

    public SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, VIEW_IDS));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. For example, slot 3 (the clear button) is the
        // first argument, and slot 0 (the ConstraintLayout root) is the second.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.EditText) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind asks the library to schedule executeBindings, which resets dirtyFlags to
        // 0.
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
