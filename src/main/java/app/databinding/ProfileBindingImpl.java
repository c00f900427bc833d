/*
 * Binds an inflated profile layout. The public constructor has the library map the nine listed ids
 * into a ten-slot array, with slot 0 as the root. The private constructor casts each slot to the
 * widget type the base constructor expects, clears the root's tag, tags the root view with this
 * binding and schedules the first rebind. No observable fields are tracked, so a rebind only
 * resets the dirty bits.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorex.R;

public class ProfileBindingImpl extends ProfileBindingBase  {

    public static final android.util.SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.close_profile_fragment, 1);
        VIEW_IDS.put(R.id.loader, 2);
        VIEW_IDS.put(R.id.form_container, 3);
        VIEW_IDS.put(R.id.logo_image_top, 4);
        VIEW_IDS.put(R.id.til_name, 5);
        VIEW_IDS.put(R.id.editText_name, 6);
        VIEW_IDS.put(R.id.til_phone_edit, 7);
        VIEW_IDS.put(R.id.editText_email, 8);
        VIEW_IDS.put(R.id.btn_update, 9);
    }

    public ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, VIEW_IDS));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. The button from slot 9 comes
        // first, and the ConstraintLayout from slot 0 is third.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        );
        this.root.setTag(null);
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
        // This read takes the same lock as the writes, so a reset made by executeBindings on
        // another thread is visible here.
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
