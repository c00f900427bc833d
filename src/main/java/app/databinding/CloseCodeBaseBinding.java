/*
 * Abstract base for the close/get-code layout binding, whose constructor forwards the binding
 * component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.drarorex.ui.player.views.CloseStateImageButton;

public abstract class CloseCodeBaseBinding extends ViewDataBinding {

    public CloseCodeBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                 CloseStateImageButton buttonClose, MaterialRippleLayout buttonGetcode) {
        super(bindingComponent, root, localFieldCount);
    }

}
