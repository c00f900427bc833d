/*
 * Connects LoginActivity's layout to its fields and handlers. It looks up the required ids in
 * source, casts each one, and stores the email, password, logo, button, container, loader, text
 * and resend views on the target. The login and resend buttons, a touch on the form container, and
 * the go_to_login view are wired to the activity's methods. unbind clears those fields and
 * detaches the listeners.
 */
package com.drarorex.ui.login;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.drarorex.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind and used to detect a second call.
     */
    public LoginActivity target;
    public View loginView;
    public View formContainerView;
    public View resendView;
    public View goToLoginView;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws during construction.
        target.tilEmail = Utils.castView(Utils.findRequiredView(source, R.id.til_email, "field 'tilEmail'"), R.id.til_email, "field 'tilEmail'", TextInputLayout.class);
        target.tilPassword = Utils.castView(Utils.findRequiredView(source, R.id.til_password, "field 'tilPassword'"), R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
        target.logoimagetop = Utils.castView(Utils.findRequiredView(source, R.id.logo_image_top, "field 'logoimagetop'"), R.id.logo_image_top, "field 'logoimagetop'", ImageView.class);

        View view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'login'");
        target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
        loginView = view;
        // Debouncing drops a repeated click that arrives before the listener resets.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.login();
            }
        });
        // One local view is reused for each lookup; each result is copied into its own field first
        // so unbind can still reach it.
        view = Utils.findRequiredView(source, R.id.form_container, "field 'formContainer' and method 'hideKeyboard2'");
        target.formContainer = Utils.castView(view, R.id.form_container, "field 'formContainer'", LinearLayout.class);
        formContainerView = view;
        // Returning true consumes every touch reaching the container after hiding the keyboard.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                target.hideKeyboard2();
                return true;
            }
        });        target.loader = Utils.castView(Utils.findRequiredView(source, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", ProgressBar.class);

        // pleasewait is bound only as a field, with no listener.
        target.pleasewait = Utils.castView(Utils.findRequiredView(source, R.id.pleasewait, "field 'pleasewait'"), R.id.pleasewait, "field 'pleasewait'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btn_resend, "field 'resendbt' and method 'resendVerificationCode'");
        target.resendbt = Utils.castView(view, R.id.btn_resend, "field 'resendbt'", Button.class);
        resendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.resendVerificationCode();
            }
        });

        // The view with id go_to_login calls target.goToRegister() and gets no field on the
        // target.
        view = Utils.findRequiredView(source, R.id.go_to_login, "method 'goToRegister'");
        goToLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goToRegister();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tilEmail = null;
        target.tilPassword = null;
        target.logoimagetop = null;
        target.btn_login = null;
        target.formContainer = null;
        target.loader = null;
        target.pleasewait = null;
        target.resendbt = null;

        // Each kept view loses its listener before its reference is dropped.
        loginView.setOnClickListener(null);
        loginView = null;
        formContainerView.setOnTouchListener(null);
        formContainerView = null;
        resendView.setOnClickListener(null);
        resendView = null;
        goToLoginView.setOnClickListener(null);
        goToLoginView = null;
    }
}
