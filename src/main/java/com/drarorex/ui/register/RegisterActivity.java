/*
 * Collects a name, country code and phone number, validates them, then looks up a Firestore
 * "deviceinfo" document whose id is a keyed hash of the full number. The result goes to
 * RegisterCompleteListener together with an Intent for LoginActivity that carries the number and
 * name. onCreate binds the views through ButterKnife, fills the country spinner from
 * CountryCodes.countries and copies the matching CountryCodes.codes entry into the disabled
 * country-code field, which register later reads. When a Firebase user and a stored access token
 * both exist, the screen forwards straight to BaseActivity.
 */
package com.drarorex.ui.register;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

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
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.drarorex.R;
import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.login.LoginActivity;
import com.drarorex.ui.login.LoginActivity2;
import com.drarorex.ui.viewmodels.RegisterViewModel;

import com.bumptech.glide.Glide;

import app.common.ui.DimensionUtils;
import app.prefs.TokenPrefs;
import app.register.CountryCodes;
import app.register.RegisterCompleteListener;
import app.security.HashUtils;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;

public class RegisterActivity extends AppCompatActivity implements HasAndroidInjector {


    @BindView(R.id.til_name)
    public TextInputLayout tilName;
    @BindView(R.id.code_country_signup)
    public TextInputLayout inputCountryCode;
    @BindView(R.id.til_email)
    public TextInputLayout tilEmail;
    @Inject
    public TokenPrefs userSession;
    @BindView(R.id.spinnerCountries)
    public Spinner spinCountries;
    @BindView(R.id.container)
    public RelativeLayout container;
    @BindView(R.id.form_container)
    public LinearLayout formContainer;
    @BindView(R.id.loader)
    public ProgressBar loader;
    @BindView(R.id.logo_image_top)
    public ImageView logoimagetop;
    public FirebaseFirestore firestore;
    /**
     * phoneNumber holds "+", the country code and the digits as built in register; encryptedPhone
     * is its hash and serves as the Firestore document id.
     */
    public String phoneNumber,encryptedPhone;
    /**
     * Built in onCreate and used by register through validate(), so onCreate must have run before
     * any register click.
     */
    public AwesomeValidation validator;
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    public Unbinder unbinder;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;
    public FirebaseAuth firebaseAuth;

    /**
     * Looked up again by the same id in onCreate, so it refers to the same view as spinCountries.
     */
    public Spinner countrySpinner;
    /**
     * Despite its name, this opens LoginActivity2.
     */
    @OnClick(R.id.go_to_login)
    public void goToRegister() {
        startActivity(new Intent(this, LoginActivity2.class));
    }
    /**
     * Bound to touches on the form container; the keyboard is hidden only when some view holds
     * focus, since the window token comes from that view.
     */
    @OnTouch(R.id.form_container)
    public void hideKeyboard(){
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context. INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        firebaseAuth = FirebaseAuth.getInstance();
        // One-element array so the anonymous spinner listener can write the selected code; a plain
        // local would have to be effectively final.
        final String[] selectedCode = new String[1];


        // finish() only schedules the close, so the rest of onCreate still runs and binds the
        // views.
        if (firebaseAuth.getCurrentUser() != null && userSession.load().getAccessToken() != null) {
            // Already authenticated
            Intent intent = new Intent(this, BaseActivity.class);
            startActivity(intent);
            finish();
        }

        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        firestore = FirebaseFirestore.getInstance();

        final RegisterViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(RegisterViewModel.class);
        DimensionUtils.setupStatusBar(this, true, 0);
        Window window = RegisterActivity.this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Disabled so the code changes only through the spinner.
        inputCountryCode.setEnabled(false);
        countrySpinner = findViewById(R.id.spinnerCountries);


        countrySpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, CountryCodes.countries));
        // Preselects a fixed index, which must stay below the length of CountryCodes.codes because
        // that array is indexed by the same position.
        countrySpinner.setSelection(79);

        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // The position indexes CountryCodes.codes, so that array must line up entry for
                // entry with CountryCodes.countries.
                int spinnerposition = countrySpinner.getSelectedItemPosition();
                selectedCode[0] = CountryCodes.codes[spinnerposition];
                inputCountryCode.getEditText().setText(selectedCode[0]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Fills the code field at once for the preselected item instead of waiting for the
        // listener callback.
        int spinnerposition = countrySpinner.getSelectedItemPosition();
        selectedCode[0] = CountryCodes.codes[spinnerposition];
        inputCountryCode.getEditText().setText(selectedCode[0]);
        DimensionUtils.setupLogo(logoimagetop);
        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validator.setTextInputLayoutErrorTextAppearance(R.style.TextInputLayoutErrorStyle);
        // A name passes when some line holds a non-whitespace character, so "  Ann" passes and "
        // " fails.
        validator.addValidation(this, R.id.til_name, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        // The field with the id til_email is checked against Android's phone pattern.
        validator.addValidation(this, R.id.til_email, Patterns.PHONE, R.string.err_email);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the views and listeners set by bind; a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
        Glide.get(this).clearMemory();
    }

    @OnClick(R.id.btn_register)
    public void register() {

            String name = tilName.getEditText().getText().toString();
            String countryCode = inputCountryCode.getEditText().getText().toString().trim();
            // An empty code field falls back to a fixed code; code "1" with phone "555 0100"
            // becomes "+15550100" once spaces are removed.
            String countryCodeNew ="";
            if(countryCode.isEmpty()){
                countryCodeNew = "91";
            }else{
                countryCodeNew = countryCode;
            }

            String phone = tilEmail.getEditText().getText().toString().trim();
            phone = phone.replace(" ","");
            // Old errors are cleared before validate() sets new ones.
            tilName.setError(null);
            tilEmail.setError(null);

        if (validator.validate()) {
            // Only spaces were stripped, so other separators such as '-' stay in the number that
            // is hashed.
            phoneNumber="+"+countryCodeNew+phone;
            // Same key as the deviceinfo id LoginActivity writes, so a registered number is found here.
            String SECRET_KEY = "YOUR_PHONE_HASH_KEY";
            try {
                String pass = phoneNumber;
                encryptedPhone = HashUtils.hash(pass, SECRET_KEY);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            // The Intent is handed to RegisterCompleteListener with the lookup result rather than
            // started here.
            Intent i = new Intent(this,LoginActivity.class);
            i.putExtra("phonenumber",phoneNumber);
            i.putExtra("name",name);
            // fetch the device info document stored for the hashed number
            firestore.collection("deviceinfo").document(encryptedPhone).get()
                    .addOnCompleteListener(TaskExecutors.MAIN_THREAD,new RegisterCompleteListener(this,i));


        }

    }
    /**
     * Empty body, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

}
