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
import com.google.firebase.auth.PhoneAuthProvider$ForceResendingToken;
import com.google.firebase.firestore.FirebaseFirestore;
import com.drarorex.R;
import com.drarorex.ui.register.RegisterActivity;
import com.drarorex.ui.viewmodels.LoginViewModel;

import app.common.features.data.CountryData;
import app.ui.login.DeviceInfoCompleteListener;
import app.ui.login.LoginCompleteListener;
import app.prefs.TokenPrefs;
import app.common.ui.DimensionUtils;

import e.d0.t_2;
import e.r.k0;
import e.r.n0;
import e.r.o0;
import e.r.q0;
import e.r.r0;

import h.p.b.d.o.s_2;
import h.p.d.a0.g_2;
import h.p.d.i_2;
import h.p.d.o.m_2;
import h.p.d.o.n_2;

import i.a.b_2;

import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Two-step phone sign-in screen. The first step sends an SMS code for the chosen country and
 * number. The second step checks a six-digit code against verificationId. Views are bound by
 * LoginActivity2_ViewBinding and released in onDestroy.
 */
public class LoginActivity2 extends AppCompatActivity implements i.a.c_2 {

    public b_2<Object> injector;
    public TokenPrefs countryHelper;
    public n0 viewModelFactory;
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
    public String verificationId;
    public FirebaseFirestore firestore;
    public String phoneNumber, encryptedPhoneNumber, encryptedFullPhoneNumber;
    public PhoneAuthProvider$ForceResendingToken resendToken;
    public boolean codeSent = false;
    public Spinner countrySpinner;
    /**
     * These callbacks are shared by the first send and every resend, so each newly sent code
     * overwrites verificationId and resendToken.
     */
    public n_2 callbacks = new n_2() {

        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider$ForceResendingToken token) {
            super.onCodeSent(verificationId, token);
            LoginActivity2.this.verificationId = verificationId;
            resendToken = token;
            if (resendbt != null) {
                resendbt.setVisibility(View.VISIBLE);
            }
            if (tilPassword != null) {
                tilPassword.setVisibility(View.VISIBLE);
            }
            if (btn_login != null) {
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
            auth.c(phoneAuthCredential)
                .b(new LoginCompleteListener(LoginActivity2.this));
        }

        @Override
        public void onVerificationFailed(i_2 e) {
            Toast.makeText(LoginActivity2.this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    };

    public String pendingPhone = "";

    // Builds the phone auth options and starts the SMS verification for the given number.
    public final void sendVerificationCode(String phone) {
        FirebaseAuth firebaseAuth = auth;
        Objects.requireNonNull(firebaseAuth, "null reference");
        Long timeout = 120L;
        TimeUnit unit = TimeUnit.SECONDS;
        // Converting seconds to seconds leaves the value unchanged: 120 stays 120.
        Long timeoutSeconds = TimeUnit.SECONDS.convert(timeout.longValue(), unit);
        n_2 stateCallbacks = this.callbacks;
        Preconditions.k(firebaseAuth, "FirebaseAuth instance cannot be null");
        Preconditions.k(timeoutSeconds, "You must specify an auto-retrieval timeout; please call #setTimeout()");
        Preconditions.k(stateCallbacks, "You must specify callbacks on your PhoneAuthOptions. Please call #setCallbacks()");
        Preconditions.k(this, "You must specify an Activity on your PhoneAuthOptions. Please call #setActivity()");
        Executor executor = TaskExecutors.a;
        // 120 is the largest value accepted here, and anything outside 0 to 120 throws
        // IllegalArgumentException. No resend token is passed, so this always asks for a fresh
        // verification.
        if (timeoutSeconds < 0L || timeoutSeconds > 120L) {
            throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
        }
        Preconditions.h(phone, "The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()");
        Preconditions.b(true, "You cannot require sms validation without setting a multi-factor session.");
        Preconditions.b(true, "A phoneMultiFactorInfo must be set for second factor sign-in.");
        h.p.b.e.f0.d_2.v1(new m_2(firebaseAuth, timeoutSeconds, stateCallbacks, executor, phone, this, null, null, null, false));
    }

    @Override
    public i.a.a_2<Object> d() {
        return injector;
    }

    @OnClick(R.id.go_to_register)
    public void goToRegister() {
        startActivity(new Intent(this, RegisterActivity.class));
        e.d0.a_2.d0(this);
    }

    public final void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The touch binding calls this method by name, so renaming it means changing
     * LoginActivity2_ViewBinding too.
     */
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
        String phone = til_phone.getEditText().getText().toString().trim().replace(" ", "");

        hideKeyboard();

        til_phone.setError(null);

        if (validator.validate()) {
            // The code field is normally filled from the spinner, so this fallback applies only
            // when that text is empty.
            if (countryCode.isEmpty()) {
                countryCode = "91";
            }

            phoneNumber = "+" + countryCode + phone;
            try {
                // Both values come from the same full number with different keys. If
                // NoSuchAlgorithmException is thrown, they keep their previous values, which are
                // null on a first attempt.
                encryptedPhoneNumber = h.p.b.e.f0.d_2.t0(phoneNumber, "YOUR_PHONE_HASH_KEY");
                encryptedFullPhoneNumber = h.p.b.e.f0.d_2.t0(phoneNumber, "YOUR_FULL_PHONE_HASH_KEY");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            ((s_2) g_2.f().getId()).c(TaskExecutors.a, new DeviceInfoCompleteListener(this));
        }
    }

    @OnClick(R.id.btn_login2)
    public void login2() {

        String password = tilPassword.getEditText().getText().toString().trim();

        hideKeyboard();

        if (!password.matches("^[0-9]{6}$")) {

            tilPassword.setError(getString(R.string.incorrect_otp));
            tilPassword.requestFocus();

            return;
        }

        t_2.a(container, null);
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);

        // verificationId is set only by onCodeSent, so a code typed before any code was sent is
        // not submitted.
        if (verificationId != null) {
            PhoneAuthCredential credential = PhoneAuthCredential.D0(verificationId, password);
            auth.c(credential)
                .b(new LoginCompleteListener(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);
        // This is a one-element array so the anonymous spinner listener can assign the selected
        // code.
        String[] countryCode = new String[1];

        unbinder = ButterKnife.a(this, getWindow().getDecorView());

        // The screen starts in the number step: the code field is hidden, and the country-code
        // field is read-only and filled from the spinner.
        tilPassword.setVisibility(View.GONE);
        inputCountryCode.setEnabled(false);
        countrySpinner = (Spinner) findViewById(R.id.spinnerCountries);

        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, CountryData.countryNames);
        countrySpinner.setAdapter(adapter);
        // Index 79 must stay below the length of CountryData.countryNames.
        countrySpinner.setSelection(79);
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // countryCodes is indexed by the same position as countryNames, so both arrays
                // must keep the same order and length.
                countryCode[0] = CountryData.countryCodes[countrySpinner
                    .getSelectedItemPosition()];
                Objects.requireNonNull(inputCountryCode.getEditText()).setText(countryCode[0]);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The code is set here as well, so the field is filled before any selection callback runs.
        countryCode[0] = CountryData.countryCodes[countrySpinner.getSelectedItemPosition()];
        Objects.requireNonNull(inputCountryCode.getEditText()).setText(countryCode[0]);

        // Reuse the LoginViewModel kept in the store, or create and store a new one.
        n0 factory = this.viewModelFactory;
        r0 viewModelStore = getViewModelStore();
        String canonicalName = LoginViewModel.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, and the store key cannot
        // be built without it.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This matches the default key of ViewModelProvider.get(Class), e.g.
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.drarorex.ui.viewmodels.LoginViewModel".
        // Because of that, a model kept in the store is reused after recreation.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        k0 model = viewModelStore.a.get(key);
        if (LoginViewModel.class.isInstance(model)) {
            if (factory instanceof q0) {
                ((q0) factory).onRequery(model);
            }
        } else {
            model = factory instanceof o0 ? ((o0) factory).create(key, LoginViewModel.class) : factory.create(LoginViewModel.class);
            k0 previous = viewModelStore.a.put(key, model);
            // A model displaced under the same key is cleared, so it releases its resources.
            if (previous != null) {
                previous.onCleared();
            }
        }
        viewModel = (LoginViewModel) model;
        DimensionUtils.setStatusBarFlags(this, true, 0);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        DimensionUtils.applyTopInset(logoimagetop);

        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validator.setTextInputLayoutErrorTextAppearance(R.style.TextInputLayoutErrorStyle);

        validator.addValidation(this, R.id.til_phone, Patterns.PHONE, R.string.err_email);

        // auth must be set before any click handler or verification callback runs, since they all
        // use it without a null check.
        auth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.b();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        logoimagetop = null;

        // This clears every bound field and listener. A second call throws IllegalStateException.
        unbinder.a();
    }

    @OnClick(R.id.btn_resend)
    public void resendVerificationCode() {
        FirebaseAuth firebaseAuth = auth;
        Objects.requireNonNull(firebaseAuth, "null reference");
        String phone = this.phoneNumber;
        Long timeout = 120L;
        TimeUnit unit = TimeUnit.SECONDS;
        Long timeoutSeconds = unit.convert(timeout.longValue(), unit);
        n_2 stateCallbacks = this.callbacks;
        PhoneAuthProvider$ForceResendingToken token = this.resendToken;
        Preconditions.k(firebaseAuth, "FirebaseAuth instance cannot be null");
        Preconditions.k(timeoutSeconds, "You must specify an auto-retrieval timeout; please call #setTimeout()");
        Preconditions.k(stateCallbacks, "You must specify callbacks on your PhoneAuthOptions. Please call #setCallbacks()");
        Preconditions.k(this, "You must specify an Activity on your PhoneAuthOptions. Please call #setActivity()");
        Executor executor = TaskExecutors.a;
        if (timeoutSeconds < 0L || timeoutSeconds > 120L) {
            throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
        }
        Preconditions.h(phone, "The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()");
        Preconditions.b(true, "You cannot require sms validation without setting a multi-factor session.");
        Preconditions.b(true, "A phoneMultiFactorInfo must be set for second factor sign-in.");
        h.p.b.e.f0.d_2.v1(new m_2(firebaseAuth, timeoutSeconds, stateCallbacks, executor, phone, this, token, null, null, false));
    }
}
