/*
 * Builds the subscribe form binding. The public constructor maps six slots: the root
 * ConstraintLayout plus form_container, cardInputWidget, sumbit_subscribe, paypal_method and
 * loader. The private one passes the casts to SubscribeFormBaseBinding, keeps the root in
 * rootLayout, clears its tag, stores the binding on the root and schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorex.R;
import androidx.databinding.DataBindingComponent;

public class SubscribeFormBinding extends SubscribeFormBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.form_container, 1);
        sViewsWithIds.put(R.id.cardInputWidget, 2);
        sViewsWithIds.put(R.id.sumbit_subscribe, 3);
        sViewsWithIds.put(R.id.paypal_method, 4);
        sViewsWithIds.put(R.id.loader, 5);
    }

    public long mDirtyFlags = -1L;

    /**
     * Root ConstraintLayout from slot 0, held here rather than in the base.
     */
    public final ConstraintLayout rootLayout;

    public SubscribeFormBinding(
                                DataBindingComponent bindingComponent, View contentView) {
        // 6 is the root plus five mapped ids; the highest slot, 5 (loader), must stay below it.
        this(bindingComponent, contentView, ViewDataBinding.mapBindings(bindingComponent, contentView, 6, sViewsWithIds));
    }

    private SubscribeFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument slots run 2, 1, 5, 4, 3: card widget, container, loader, paypal text, submit
        // button.
        super(bindingComponent, root, 0
                , (com.stripe.android.view.CardInputWidget) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.Button) bindings[3]
        );
		this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // all bindings start dirty
        synchronized (this) {
            // Nonzero, so hasPendingBindings is true until executeBindings resets it to 0.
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
