/*
 * Runs a phone-number sign-in screen backed by Firebase SMS verification. onCreate binds the
 * views, fills a country spinner whose selection writes the dialing code into a locked code field,
 * and sets up the phone validator and the Firebase instances. login validates the phone field,
 * builds "+" + code + digits, hashes it under two keys, and requests a Firebase installation id,
 * with DeviceInfoCompleteListener receiving the result. sendVerificationCode and
 * resendVerificationCode start verification through the shared callbacks; onCodeSent stores the
 * verification id and resend token and switches the form to code entry; login2 then turns the
 * typed six-digit code into a credential and signs in.
 */
package com.drarorex.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.firestore.FirebaseFirestore;
import com.drarorex.R;
import com.drarorex.ui.register.RegisterActivity;
import com.drarorex.ui.viewmodels.LoginViewModel;

import app.register.CountryCodes;
import app.ui.login.DeviceInfoCompleteListener;
import app.ui.login.LoginCompleteListener;
import app.prefs.TokenPrefs;
import app.common.ui.DimensionUtils;
import app.security.HashUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.transition.TransitionManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Hands Dagger the injector field as its AndroidInjector; injector, countryHelper and
 * viewModelFactory carry no annotation here, so viewModelFactory must already be set when onCreate
 * reads it.
 */
public class LoginActivity2 extends AppCompatActivity implements HasAndroidInjector {

    public DispatchingAndroidInjector<Object> injector;
    public TokenPrefs countryHelper;
    public ViewModelProvider.Factory viewModelFactory;
    @BindView(R.id.container)
    public RelativeLayout container;
    @BindView(R.id.til_phone)
    public TextInputLayout til_phone;
    @BindView(R.id.code)
    public TextInputLayout inputCountryCode;
    @BindView(R.id.til_password)
    public TextInputLayout tilPassword;
    @BindView(R.id.logo_image_top)
    public ImageView logoimagetop;
    @BindView(R.id.form_container)
    public LinearLayout formContainer;
    @BindView(R.id.loader)
    public ProgressBar loader;
    @BindView(R.id.btn_resend)
    public Button resendbt;
    @BindView(R.id.btn_login)
    public Button btn_login;
    @BindView(R.id.btn_login2)
    public Button btn_login2;
    public FirebaseAuth auth;
    public Unbinder unbinder;
    public AwesomeValidation validator;
    public LoginViewModel viewModel;
    /**
     * Stays null until onCodeSent runs; login2 starts sign-in only once it holds a value.
     */
    public String verificationId;
    public FirebaseFirestore firestore;
    /**
     * phoneNumber is set by login and reused by resendVerificationCode; the two hashes are derived
     * from it under different keys and keep their earlier values, or null on a first attempt, if
     * hashing throws.
     */
    public String phoneNumber, encryptedPhoneNumber, encryptedFullPhoneNumber;
    /**
     * Filled by onCodeSent and passed back by resendVerificationCode.
     */
    public PhoneAuthProvider.ForceResendingToken resendToken;
    public boolean codeSent = false;
    public Spinner countrySpinner;
    /**
     * Shared by sendVerificationCode and resendVerificationCode, so a resend reports through the
     * same handlers and overwrites the same fields.
     */
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
            super.onCodeSent(verificationId, token);
            // A later onCodeSent after a resend replaces both the id and the token with the newer
            // ones.
            LoginActivity2.this.verificationId = verificationId;
            resendToken = token;
            // Each view is null-checked because unbind in onDestroy clears these fields, and this
            // callback can arrive after that.
            if (resendbt != null) {
                resendbt.setVisibility(View.VISIBLE);
            }
            if (tilPassword != null) {
                tilPassword.setVisibility(View.VISIBLE);
            }
            if (btn_login != null) {
                // Hiding btn_login and showing btn_login2 routes the next tap to login2; disabling
                // the spinner and phone field keeps the number fixed while the code is pending.
                btn_login.setVisibility(View.GONE);
            }
            if (btn_login2 != null) {
                btn_login2.setVisibility(View.VISIBLE);
            }
            if (countrySpinner != null) {
                countrySpinner.setEnabled(false);
            }
            if (til_phone != null) {
                til_phone.setEnabled(false);
            }
        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
            // Firebase can hand over a credential without the user typing the code, so sign-in
            // starts here directly and the result goes to the same LoginCompleteListener that
            // login2 uses.
            auth.signInWithCredential(phoneAuthCredential)
                .addOnCompleteListener(new LoginCompleteListener(LoginActivity2.this));
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            // Only shows the message; the form stays in whatever state it is in.
            Toast.makeText(LoginActivity2.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    };

    public String pendingPhone = "";

    // Builds the phone auth options and starts the SMS verification for the given number.
    public final void sendVerificationCode(String phone) {
        FirebaseAuth firebaseAuth = auth;
        Objects.requireNonNull(firebaseAuth, "null reference");
        // Converting 120 seconds into seconds leaves 120, which passes the 0 to 120 check below;
        // any timeout above 120 makes the method throw before a request is sent.
        Long timeout = 120L;
        TimeUnit unit = TimeUnit.SECONDS;
        Long timeoutSeconds = TimeUnit.SECONDS.convert(timeout.longValue(), unit);
        PhoneAuthProvider.OnVerificationStateChangedCallbacks stateCallbacks = this.callbacks;
        Preconditions.checkNotNull(firebaseAuth, "FirebaseAuth instance cannot be null");
        Preconditions.checkNotNull(timeoutSeconds, "You must specify an auto-retrieval timeout; please call #setTimeout()");
        Preconditions.checkNotNull(stateCallbacks, "You must specify callbacks on your PhoneAuthOptions. Please call #setCallbacks()");
        Preconditions.checkNotNull(this, "You must specify an Activity on your PhoneAuthOptions. Please call #setActivity()");
        Executor executor = TaskExecutors.MAIN_THREAD;
        if (timeoutSeconds < 0L || timeoutSeconds > 120L) {
            throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
        }
        // A null or empty phone throws here, before verification starts.
        Preconditions.checkNotEmpty(phone, "The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()");
        Preconditions.checkArgument(true, "You cannot require sms validation without setting a multi-factor session.");
        Preconditions.checkArgument(true, "A phoneMultiFactorInfo must be set for second factor sign-in.");
        // Outcomes arrive through stateCallbacks: onCodeSent, onVerificationCompleted or
        // onVerificationFailed.
        PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(firebaseAuth).setPhoneNumber(phone)
                .setTimeout(timeoutSeconds, TimeUnit.SECONDS).setActivity(this).setCallbacks(stateCallbacks).build());
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }

    @OnClick(R.id.go_to_register)
    public void goToRegister() {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    public final void hideKeyboard() {
        // When no view has focus the keyboard is left alone.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @OnTouch(R.id.form_container)
    public void hideKeyboard2() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @OnClick(R.id.btn_login)
    public void login() {

        String countryCode = inputCountryCode.getEditText().getText().toString().trim();
        // Spaces are removed, so "98765 43210" becomes "9876543210"; other separators such as
        // dashes are kept.
        String phone = til_phone.getEditText().getText().toString().trim().replace(" ", "");

        hideKeyboard();

        // Clears an earlier error before the validator sets a new one.
        til_phone.setError(null);

        // The validator checks only til_phone against Patterns.PHONE; the country code is not
        // validated.
        if (validator.validate()) {
            if (countryCode.isEmpty()) {
                // Falls back to 91 when the code field is empty.
                countryCode = "91";
            }

            // For example code "44" and phone "7700900123" give "+447700900123".
            phoneNumber = "+" + countryCode + phone;
            try {
                encryptedPhoneNumber = HashUtils.hash(phoneNumber, "YOUR_PHONE_HASH_KEY");
                // Same key as the password LoginActivity registers with, so the server login matches.
                encryptedFullPhoneNumber = HashUtils.hash(phoneNumber, "YOUR_PHONE_TOKEN_HASH_KEY");
            } catch (NoSuchAlgorithmException e) {
                // The flow goes on to the installation id request even when hashing fails.
                e.printStackTrace();
            }

            // The listener runs on the main thread and is given this activity, so it can read the
            // fields set above.
            FirebaseInstallations.getInstance().getId().addOnCompleteListener(TaskExecutors.MAIN_THREAD, new DeviceInfoCompleteListener(this));
        }
    }

    @OnClick(R.id.btn_login2)
    public void login2() {

        String password = tilPassword.getEditText().getText().toString().trim();

        hideKeyboard();

        // Requires exactly six ASCII digits after trimming: "123456" passes, while "12345" or
        // "12a456" shows the error and returns before the form changes.
        if (!password.matches("^[0-9]{6}$")) {

            tilPassword.setError(getString(R.string.incorrect_otp));
            tilPassword.requestFocus();

            return;
        }

        // Animates the swap from the form to the loader.
        TransitionManager.beginDelayedTransition(container);
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);

        // The credential pairs the latest verificationId with the typed code; the outcome goes to
        // LoginCompleteListener.
        if (verificationId != null) {
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, password);
            auth.signInWithCredential(credential)
                .addOnCompleteListener(new LoginCompleteListener(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);
        // A one-element array lets the anonymous listener below write the code, since a captured
        // local must be effectively final.
        String[] countryCode = new String[1];

        // Binding must come before any use of the view fields below; the returned Unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());

        // The code field stays hidden until onCodeSent, and the country code field is locked so
        // only the spinner sets it.
        tilPassword.setVisibility(View.GONE);
        inputCountryCode.setEnabled(false);
        // The spinner is not part of the ButterKnife binding, so it is looked up directly.
        countrySpinner = (Spinner) findViewById(R.id.spinnerCountries);

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, CountryCodes.countries);
        countrySpinner.setAdapter(adapter);
        // Index 79 must stay below the length of CountryCodes.countries.
        countrySpinner.setSelection(79);
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // CountryCodes.countries and CountryCodes.codes are read as parallel arrays: the
                // position shown in the list indexes the code.
                countryCode[0] = CountryCodes.codes[countrySpinner
                    .getSelectedItemPosition()];
                Objects.requireNonNull(inputCountryCode.getEditText()).setText(countryCode[0]);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Writes the code for the initial selection right away instead of waiting for the listener
        // to fire.
        countryCode[0] = CountryCodes.codes[countrySpinner.getSelectedItemPosition()];
        Objects.requireNonNull(inputCountryCode.getEditText()).setText(countryCode[0]);

        // Reuse the LoginViewModel kept in the store, or create and store a new one.
        // ViewModelProvider keys it as "androidx.lifecycle.ViewModelProvider.DefaultKey:" + class name, so a
        // model kept in the store is reused after recreation.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        DimensionUtils.hideSystemUi(this, true, 0);
        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        DimensionUtils.applyTopInset(logoimagetop);

        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validator.setTextInputLayoutErrorTextAppearance(R.style.TextInputLayoutErrorStyle);

        validator.addValidation(this, R.id.til_phone, Patterns.PHONE, R.string.err_email);

        // Both send methods require auth to be non-null, so these must run before any verification
        // starts.
        auth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        logoimagetop = null;

        // Clears every bound view field; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_resend)
    public void resendVerificationCode() {
        FirebaseAuth firebaseAuth = auth;
        Objects.requireNonNull(firebaseAuth, "null reference");
        // Comes from the last login; if login never ran it is null and checkNotEmpty throws.
        String phone = this.phoneNumber;
        Long timeout = 120L;
        TimeUnit unit = TimeUnit.SECONDS;
        Long timeoutSeconds = unit.convert(timeout.longValue(), unit);
        PhoneAuthProvider.OnVerificationStateChangedCallbacks stateCallbacks = this.callbacks;
        // The token from the last onCodeSent asks Firebase to send a new SMS for the same number
        // rather than reuse the pending one.
        PhoneAuthProvider.ForceResendingToken token = this.resendToken;
        Preconditions.checkNotNull(firebaseAuth, "FirebaseAuth instance cannot be null");
        Preconditions.checkNotNull(timeoutSeconds, "You must specify an auto-retrieval timeout; please call #setTimeout()");
        Preconditions.checkNotNull(stateCallbacks, "You must specify callbacks on your PhoneAuthOptions. Please call #setCallbacks()");
        Preconditions.checkNotNull(this, "You must specify an Activity on your PhoneAuthOptions. Please call #setActivity()");
        Executor executor = TaskExecutors.MAIN_THREAD;
        if (timeoutSeconds < 0L || timeoutSeconds > 120L) {
            throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
        }
        Preconditions.checkNotEmpty(phone, "The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()");
        Preconditions.checkArgument(true, "You cannot require sms validation without setting a multi-factor session.");
        Preconditions.checkArgument(true, "A phoneMultiFactorInfo must be set for second factor sign-in.");
        PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(firebaseAuth).setPhoneNumber(phone)
                .setTimeout(timeoutSeconds, TimeUnit.SECONDS).setActivity(this).setCallbacks(stateCallbacks)
                .setForceResendingToken(token).build());
    }
}
