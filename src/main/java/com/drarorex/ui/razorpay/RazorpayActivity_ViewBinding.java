/*
 * Connects RazorpayActivity to its layout. It looks up each required view in the given root, casts
 * it to the field's type and stores it on the activity, failing with the field name when a view is
 * missing or has the wrong type. The two ripple buttons also get debounced click listeners that
 * call Watchbutton and onBackButton. unbind reverses all of this and may only run once.
 */
package com.drarorex.ui.razorpay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.drarorex.R;

public class RazorpayActivity_ViewBinding implements Unbinder {
  public RazorpayActivity target;

  /**
   * The raw clicked views are kept so that unbind can detach their listeners.
   */
  public View watchNowView;

  public View backView;

  public RazorpayActivity_ViewBinding(final RazorpayActivity target, View source) {
    this.target = target;

    View view;
    target.progbar = Utils.castView(Utils.findRequiredView(source, R.id.loader, "field 'progbar'"), R.id.loader, "field 'progbar'", ProgressBar.class);
    target.app_top = Utils.castView(Utils.findRequiredView(source, R.id.app_ver, "field 'app_top'"), R.id.app_ver, "field 'app_top'", TextView.class);
    target.app_update_message = Utils.castView(Utils.findRequiredView(source, R.id.app_update_message, "field 'app_update_message'"), R.id.app_update_message, "field 'app_update_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_getcode, "field 'BT_WatchNow' and method 'Watchbutton'");
    target.BT_WatchNow = Utils.castView(view, R.id.bt_getcode, "field 'BT_WatchNow'", MaterialRippleLayout.class);
    watchNowView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while the previous one is
    // still being dispatched, so a double tap opens the details screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Watchbutton();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_backbt, "field 'BT_Back' and method 'onBackButton'");
    target.BT_Back = Utils.castView(view, R.id.bt_backbt, "field 'BT_Back'", MaterialRippleLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButton();
      }
    });
    target.paymentsta = Utils.castView(Utils.findRequiredView(source, R.id.paymentsta, "field 'paymentsta'"), R.id.paymentsta, "field 'paymentsta'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RazorpayActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progbar = null;
    target.app_top = null;
    target.app_update_message = null;
    target.BT_WatchNow = null;
    target.BT_Back = null;
    target.paymentsta = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    watchNowView.setOnClickListener(null);
    watchNowView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
