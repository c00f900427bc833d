/*
 * Supplies the constructor that VerifyCodeDialogBindingImpl calls with its mapped close button and
 * get-code layout; it forwards the component, root and local field count to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.drarorex.ui.player.views.CloseStateImageButton;

public abstract class VerifyCodeDialogBinding extends ViewDataBinding {

    public VerifyCodeDialogBinding(Object bindingComponent, View root, int localFieldCount
         , CloseStateImageButton closeButton
         , MaterialRippleLayout getCodeLayout
          ) {
            super(bindingComponent, root, localFieldCount);
    }

}
