/*
 * Connects LoginActivity2's layout to its fields and handlers. The constructor looks up each
 * required id in source, casts it to the field's type and stores it on the target, then attaches
 * listeners that call hideKeyboard2, login, login2, resendVerificationCode and goToRegister.
 * ButterKnife.bind in onCreate creates it, and onDestroy releases it through unbind.
 */
package com.drarorex.ui.login;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.drarorex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds LoginActivity2's views by id, casts each to its field type, and wires clicks and touches
 * to the activity's methods. unbind() undoes all of it exactly once.
 */
public class LoginActivity2_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which then serves as the marker that bindings are already cleared.
     */
    public LoginActivity2 target;
    /**
     * These view references are kept only so unbind can detach their listeners without searching
     * the layout again.
     */
    public View formContainerView;
    public View resendView;
    public View loginView;
    public View login2View;
    public View registerView;

    public LoginActivity2_ViewBinding(final LoginActivity2 target, View source) {
        this.target = target;
        // findRequiredView throws when the id is missing and castView throws when the type
        // differs, so the layout must hold every id with a matching type.
        target.til_phone = Utils.castView(Utils.findRequiredView(source, R.id.til_phone, "field 'til_phone'"), R.id.til_phone, "field 'til_phone'", TextInputLayout.class);
        target.tilPassword = Utils.castView(Utils.findRequiredView(source, R.id.til_password, "field 'tilPassword'"), R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
        target.logoimagetop = Utils.castView(Utils.findRequiredView(source, R.id.logo_image_top, "field 'logoimagetop'"), R.id.logo_image_top, "field 'logoimagetop'", ImageView.class);
        target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", RelativeLayout.class);


        // The description names both the field and the method so that a failed lookup points to
        // both.
        View view = Utils.findRequiredView(source, R.id.form_container, "field 'formContainer' and method 'hideKeyboard2'");
        target.formContainer = Utils.castView(view, R.id.form_container, "field 'formContainer'", LinearLayout.class);
        formContainerView = view;
        // Returning true consumes each touch that reaches the container after hiding the keyboard.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                target.hideKeyboard2();
                return true;
            }
        });
        target.loader = Utils.castView(Utils.findRequiredView(source, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", ProgressBar.class);

        View view2 = Utils.findRequiredView(source, R.id.btn_resend, "field 'resendbt' and method 'resendVerificationCode'");
        target.resendbt = Utils.castView(view2, R.id.btn_resend, "field 'resendbt'", Button.class);
        resendView = view2;
        // DebouncingOnClickListener drops a second click that arrives before it resets, so a quick
        // double tap does not send twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.resendVerificationCode();
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'login'");
        target.btn_login = Utils.castView(view3, R.id.btn_login, "field 'btn_login'", Button.class);
        loginView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.login();
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.btn_login2, "field 'btn_login2' and method 'login2'");
        target.btn_login2 = Utils.castView(view4, R.id.btn_login2, "field 'btn_login2'", Button.class);
        login2View = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.login2();
            }
        });

        // countrySpinner has no binding here; the activity finds it itself in onCreate.
        target.inputCountryCode = Utils.castView(Utils.findRequiredView(source, R.id.code, "field 'inputCountryCode'"), R.id.code, "field 'inputCountryCode'", TextInputLayout.class);


        // This view gets only a click handler and no field on the target.
        View view5 = Utils.findRequiredView(source, R.id.go_to_register, "method 'goToRegister'");
        registerView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToRegister();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity2 target = this.target;
        // Calling unbind a second time throws here, because target was cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these fields is what the null checks in LoginActivity2's onCodeSent guard
        // against.
        target.til_phone = null;
        target.tilPassword = null;
        target.logoimagetop = null;
        target.container = null;
        target.formContainer = null;
        target.loader = null;
        target.resendbt = null;
        target.btn_login = null;
        target.btn_login2 = null;
        target.inputCountryCode = null;

        // Listeners are detached so the views no longer hold references back to the activity.
        formContainerView.setOnTouchListener(null);
        formContainerView = null;
        resendView.setOnClickListener(null);
        resendView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        login2View.setOnClickListener(null);
        login2View = null;
        registerView.setOnClickListener(null);
        registerView = null;
    }
}
