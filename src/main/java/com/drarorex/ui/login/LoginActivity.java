/*
 * Signs the user in with a phone-number one-time code. onCreate reads the number and name from
 * intent extras, derives two hashed forms, saves the number in TokenPrefs, and starts Firebase
 * phone verification wired to verificationCallbacks. When the code is sent, the callbacks store
 * verificationId and resendToken and reveal the resend and login buttons. login() and
 * resendVerificationCode() both depend on those stored values, so they are meant to run after
 * onCodeSent. The static helpers saveUser and fetchInstanceId take the activity so outside
 * listeners can reach its Firestore instance.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.installations.FirebaseInstallations;
import com.drarorex.R;
import com.drarorex.ui.viewmodels.LoginViewModel;
import com.drarorex.ui.viewmodels.RegisterViewModel;

import app.common.ui.DimensionUtils;
import app.security.HashUtils;
import app.ui.login.PhoneCredentialCompleteListener;
import app.ui.login.SaveUserFailureListener;
import app.ui.login.SaveUserSuccessListener;
import app.ui.login.SignInCompleteListener;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LoginActivity extends AppCompatActivity implements HasAndroidInjector{

    /**
     * Passed to DimensionUtils.setupStatusBar as its third argument.
     */
    public static final int NONE=0;

    @BindView(R.id.btn_login)
    public Button btn_login;

    @BindView(R.id.logoimagetop)
    public ImageView logoimagetop;
    @BindView(R.id.til_email)
    public TextInputLayout tilEmail;
    @BindView(R.id.til_password)
    public TextInputLayout tilPassword;
    @BindView(R.id.loader)
    public ProgressBar loader;
    @BindView(R.id.form_container)
    public LinearLayout formContainer;
    @BindView(R.id.pleasewait)
    public TextView pleasewait;
    @BindView(R.id.resendbt)
    public Button resendbt;

    public AwesomeValidation validation;
    public RegisterViewModel registerViewModel;
    public FirebaseAuth auth;
    public FirebaseFirestore firestore;

    /**
     * Stays null until onCodeSent stores the id, and login() only builds a credential once it is
     * set.
     */
    public String verificationId;
    public String phoneNumber;
    /**
     * These two hashes of phoneNumber stay null if the hash algorithm is unavailable, because that
     * exception is caught and only printed.
     */
    public String encryptedPhone;
    public String encryptedPhoneToken;
    public String userName;

    /**
     * Null until onCodeSent, and passed as-is to the resend request.
     */
    public ForceResendingToken resendToken;
    public UserSessionPrefs helper;

    public Unbinder unbinder;

    /**
     * onCreate reads viewModelFactory and preferences, so injection must fill these before
     * onCreate runs.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;
    @Inject
    public TokenPrefs preferences;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Binding has to follow setContentView, since the views exist only after it. It fills the
        // @BindView fields and wires the @OnClick and @OnTouch handlers.
        unbinder= ButterKnife.bind(this, getWindow().getDecorView());

        LoginViewModel loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        registerViewModel = new ViewModelProvider(this,viewModelFactory).get(RegisterViewModel.class);

        // status bar color
        DimensionUtils.setupStatusBar(this, true, NONE);
        Window window = this.getWindow();
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // this flag comes first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        DimensionUtils.adjustLogo(logoimagetop);

        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validation.setTextInputLayoutErrorTextAppearance(R.style.TextInputLayoutErrorStyle);
        validation.addValidation(this,R.id.til_email, Patterns.PHONE, R.string.err_email);
        // Passes when some line holds a non-whitespace character, e.g. "  " fails and " a" passes.
        validation.addValidation(this, R.id.til_password, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_password);

        // Initialize Firebase Auth
        auth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.getInstance();
        phoneNumber = getIntent().getStringExtra("phonenumber");
        try {
            // hash the phone number with two different keys
            encryptedPhone = HashUtils.encryptWithKey(phoneNumber,"YOUR_PHONE_HASH_KEY");
            encryptedPhoneToken = HashUtils.encryptWithKey(phoneNumber,"YOUR_PHONE_TOKEN_HASH_KEY");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        userName = getIntent().getStringExtra("name");
        // The field is prefilled and disabled, so the code always goes to the number passed in.
        tilEmail.getEditText().setText(phoneNumber);
        tilEmail.setEnabled(false);
        // commit() writes the raw number synchronously under PHONE_TOKEN.
        preferences.editor.putString("PHONE_TOKEN", phoneNumber).commit();
        preferences.editor.apply();
        // Start phone number verification; results arrive in verificationCallbacks.
        PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(auth)
                .setPhoneNumber(phoneNumber)       // Phone number to verify
                .setTimeout(120L, TimeUnit.SECONDS) // Timeout and unit
                .setActivity(this)                 // Activity for callback binding
                .setCallbacks(verificationCallbacks)          // OnVerificationStateChangedCallbacks
                .build());
    }

    @OnClick(R.id.btn_login)
    public void login(){
        // Trimming first means " 123456 " is accepted, while "12345" or "12a456" fail the
        // six-digit check below.
        String code = tilPassword.getEditText().getText().toString().trim();
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (!code.matches("^[0-9]{6}$")) {
            tilPassword.setError(getString(R.string.incorrect_otp));
            tilPassword.requestFocus();
        } else {
            // The form is hidden before sign-in, and the result is handled by
            // SignInCompleteListener.
            formContainer.setVisibility(View.GONE);
            if (verificationId != null) {
                PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
                auth.signInWithCredential(credential)
                .addOnCompleteListener(new SignInCompleteListener(this));
            }
        }
    }
    @OnTouch(R.id.logoimagetop)
    public void hideKeyboard2(){
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    @OnClick(R.id.btn_register)
    public void goToRegister(){
        // Opens LoginActivity2 with no extras.
        Intent intent = new Intent(LoginActivity.this, LoginActivity2.class);
        startActivity(intent);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        logoimagetop= null;
        // unbind() clears the bound view fields, which is why onCodeSent checks them for null.
        unbinder.unbind();
    }

    @OnClick(R.id.resendbt)
    public void resendVerificationCode() {
        // Repeats the onCreate request with the stored token, which asks Firebase to send a fresh
        // SMS to the same number.
        PhoneAuthOptions options =
                PhoneAuthOptions.newBuilder(auth)
                        .setPhoneNumber(phoneNumber)       // Phone number to verify
                        .setTimeout(120L, TimeUnit.SECONDS) // Timeout and unit
                        .setActivity(this)                 // Activity (for callback binding)
                        .setCallbacks(verificationCallbacks)          // OnVerificationStateChangedCallbacks
                        .setForceResendingToken(resendToken)     // ForceResendingToken from callbacks
                        .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Shared by the first request and every resend, so both deliver their results to the same
     * handlers.
     */
    public final PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks =
        new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                // Fires on instant verification or SMS auto-retrieval, signing in without the user
                // typing the code, through the same listener as login().
                auth.signInWithCredential(credential)
                .addOnCompleteListener(new SignInCompleteListener(LoginActivity.this));
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                // Show a message
                Toast.makeText(LoginActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }

            // May arrive after onDestroy, when the view fields are already null, hence the guards
            // below.
            @Override
            public void onCodeSent(@NonNull String verificationId, @NonNull ForceResendingToken token) {
                super.onCodeSent(verificationId, token);

                // Save verification ID and resending token so we can use them later
                LoginActivity.this.verificationId = verificationId;
                resendToken = token;
                if (LoginActivity.this.pleasewait != null) {pleasewait.setVisibility(View.GONE);}
                if (LoginActivity.this.resendbt != null) {resendbt.setVisibility(View.VISIBLE);}
                if (btn_login != null) {btn_login.setVisibility(View.VISIBLE);}
            }
        };

    /**
     * The document id is the phone number, and set() replaces the whole document, so saving the
     * same number again overwrites the name. The timestamp is filled in by the Firestore server.
     */
    public static void saveUser(LoginActivity context, String userName, String phoneNumber) {
        HashMap<String, Object> user = new HashMap<>();
        user.put("name", userName);
        user.put("phone", phoneNumber);
        user.put("timestamp", FieldValue.serverTimestamp());
        context.firestore.collection("users")
            .document(phoneNumber)
            .set(user)
            .addOnSuccessListener(new SaveUserSuccessListener())
            .addOnFailureListener(new SaveUserFailureListener());

    }

    /**
     * The listener runs on the main thread, so it can touch the activity's views.
     */
    public static void fetchInstanceId(LoginActivity context) {
        // Fetch the Firebase installation ID
        FirebaseInstallations.getInstance().getId()
            .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new PhoneCredentialCompleteListener(context));
    }
}
