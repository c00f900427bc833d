/*
 * Keeps final references to the close image and the frame root of a payment-success layout.
 * CloseSuccessBindingImpl passes the views it mapped, and the constructor stores them after the
 * base class is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CloseSuccessBinding extends ViewDataBinding {

        public final ImageView closePaymentSuccess;

        public final FrameLayout rootLayout;


    public CloseSuccessBinding(Object bindingComponent, View root, int localFieldCount
         , ImageView closePaymentSuccess
         , ImageView movieImage
         , TextView movieTitle
         , FrameLayout rootLayout
       ) {
            super(bindingComponent, root, localFieldCount);
        this.closePaymentSuccess = closePaymentSuccess;
        this.rootLayout = rootLayout;
    }

}
