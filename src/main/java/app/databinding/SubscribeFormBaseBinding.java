/*
 * Abstract base for the subscribe form binding, a form with a Stripe CardInputWidget, a loader and
 * a submit button. Its constructor forwards the binding component, root view and local field count
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.stripe.android.view.CardInputWidget;

public abstract class SubscribeFormBaseBinding extends ViewDataBinding {

    public SubscribeFormBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                    CardInputWidget cardInputWidget, LinearLayout formContainer,
                                    ProgressBar loader, TextView paypalMethod, Button sumbitSubscribe) {
        super(bindingComponent, root, localFieldCount);
    }

}
