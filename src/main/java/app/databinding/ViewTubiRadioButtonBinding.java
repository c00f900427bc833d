/*
 * Gives direct access to the radio button and label of view_tubi_radio_button. The private
 * constructor reads slots 1 and 2 of the 3-slot array that mapBindings builds; the root in slot 0
 * gets no field of its own and is reached through getRoot(). Nothing is bound or observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorex.R;

/**
 * Binds view_tubi_radio_button: the radio button and its label.
 */
public class ViewTubiRadioButtonBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.radio_button, 1);
        sViewsWithIds.put(R.id.radio_label, 2);
    }

    public final RadioButton radioButton;
    public final TextView label;

    public ViewTubiRadioButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots, since index 2 is the highest listed and slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ViewTubiRadioButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is skipped, so the root view's type is never checked here.
        this.radioButton = (RadioButton) bindings[1];
        this.label = (TextView) bindings[2];
        // Lets DataBindingUtil.getBinding return this binding from the root view.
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
