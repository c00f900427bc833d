/*
 * Keeps the profile screen's root for data binding. The constructor takes the form's views in a
 * fixed order and stores the ConstraintLayout argument as root, after the base class receives the
 * inflated view and the local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBindingBase extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ProfileBindingBase(Object bindingComponent, View rootView, int localFieldCount
        , android.widget.Button btnUpdate
        , android.widget.ImageView closeProfileFragment
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.google.android.material.textfield.TextInputEditText editTextEmail
        , com.google.android.material.textfield.TextInputEditText editTextName
        , android.widget.LinearLayout formContainer
        , android.widget.ProgressBar loader
        , android.widget.ImageView logoImageTop
        , com.google.android.material.textfield.TextInputLayout tilName
        , com.google.android.material.textfield.TextInputLayout tilPhoneEdit
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
    }
}
