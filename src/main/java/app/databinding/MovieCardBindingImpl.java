/*
 * Builds the item_plans binding. mapBindings collects the root and four plan views into a 5-slot
 * array, and the private constructor hands them, in slot order, to the MovieCardBinding
 * constructor before tagging the root. Nothing is bound, so the rebinding hooks are empty or
 * return false.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorex.R;

/**
 * Binds the item_plans card: the CardView root at slot 0 and the plan's texts and button.
 */
public class MovieCardBindingImpl extends MovieCardBinding {

    /**
     * Plan views sit at slots 1 to 4, because slot 0 is the CardView root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.plan_description, 1);
        sViewsWithIds.put(R.id.plan_name, 2);
        sViewsWithIds.put(R.id.plan_price, 3);
        sViewsWithIds.put(R.id.plan_subscribe, 4);
    }

    public MovieCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private MovieCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the slot numbers: the CardView, then description, name and price, then
        // the subscribe button; a view of another type makes its cast throw.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        // Registers this binding on the root so that DataBindingUtil.getBinding can return it.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Always false, because this binding never holds unapplied values.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
