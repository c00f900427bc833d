/*
 * Binds RegisterActivity's annotated fields to the views with matching ids in a source view and
 * wires the form touch, register click and go-to-login click to the activity's methods. The
 * constructor does every lookup up front and fails when a required view is absent. unbind nulls
 * the activity's view fields, detaches the three listeners and can run only once.
 */
package com.drarorex.ui.register;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.drarorex.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  public RegisterActivity target;

  /**
   * This and the next two views are kept so unbind can remove their listeners.
   */
  public View viewFormContainer;

  public View viewRegister;

  public View viewGoToLogin;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and castView throws when the view has
    // another type; the quoted names appear in those messages.
    target.tilName = Utils.castView(Utils.findRequiredView(source, R.id.til_name, "field 'tilName'"), R.id.til_name, "field 'tilName'", TextInputLayout.class);
    target.inputCountryCode = Utils.castView(Utils.findRequiredView(source, R.id.code_country_signup, "field 'inputCountryCode'"), R.id.code_country_signup, "field 'inputCountryCode'", TextInputLayout.class);
    target.tilEmail = Utils.castView(Utils.findRequiredView(source, R.id.til_email, "field 'tilEmail'"), R.id.til_email, "field 'tilEmail'", TextInputLayout.class);
    target.spinCountries = Utils.castView(Utils.findRequiredView(source, R.id.spinnerCountries, "field 'spinCountries'"), R.id.spinnerCountries, "field 'spinCountries'", Spinner.class);
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.form_container, "field 'formContainer' and method 'hideKeyboard'");
    target.formContainer = Utils.castView(view, R.id.form_container, "field 'formContainer'", LinearLayout.class);
    viewFormContainer = view;
    // Returning true consumes every touch on the form container, so the event goes no further
    // after the keyboard is hidden.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        target.hideKeyboard();
        return true;
      }
    });
    target.loader = Utils.castView(Utils.findRequiredView(source, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", ProgressBar.class);
    target.logoimagetop = Utils.castView(Utils.findRequiredView(source, R.id.logo_image_top, "field 'logoimagetop'"), R.id.logo_image_top, "field 'logoimagetop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'register'");
    viewRegister = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables, which
    // guards register against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_login, "method 'goToRegister'");
    viewGoToLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToRegister();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilName = null;
    target.inputCountryCode = null;
    target.tilEmail = null;
    target.spinCountries = null;
    target.container = null;
    target.formContainer = null;
    target.loader = null;
    target.logoimagetop = null;

    viewFormContainer.setOnTouchListener(null);
    viewFormContainer = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewGoToLogin.setOnClickListener(null);
    viewGoToLogin = null;
  }
}
