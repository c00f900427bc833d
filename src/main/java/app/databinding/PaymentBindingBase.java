/*
 * Keeps as final fields only three of the six views it receives: the start-watching button and the
 * payment id and status texts. The app bar, logo image and toolbar arguments are not stored after
 * the ViewDataBinding constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class PaymentBindingBase extends ViewDataBinding {

  public final Button startWatchingButton;

  public final TextView paymentIdText;

  public final TextView paymentStatusText;

  public PaymentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button startWatchingButton, ImageView logoImageTop,
      TextView paymentIdText, TextView paymentStatusText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startWatchingButton = startWatchingButton;
    this.paymentIdText = paymentIdText;
    this.paymentStatusText = paymentStatusText;
  }
}
