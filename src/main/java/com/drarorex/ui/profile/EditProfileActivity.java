/*
 * Shows a name-and-email form for the signed-in user and sends the edits to the server. onCreate
 * builds the LoginViewModel from the injected factory. The update button calls updateProfile,
 * which shows the loader in place of the form and passes the outcome to ProfileUpdateObserver.
 */
package com.drarorex.ui.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.drarorex.R;
import com.drarorex.ui.viewmodels.LoginViewModel;

import app.network.Result;
import app.profile.FinishClickListener;
import app.profile.ProfileObserver;
import app.profile.ProfileUpdateObserver;
import app.repository.MediaCallback;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Edits the signed-in user's name and email: the form is filled from the user (GET user) and saved
 * with account/update; ProfileUpdateObserver handles the answer.
 */
public class EditProfileActivity extends AppCompatActivity {

    /**
     * Set by AndroidInjection.inject in onCreate and null until then, so the ViewModelProvider
     * call must come after that call.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public LoginViewModel loginViewModel;
    public EditText editTextName;
    public EditText editTextEmail;
    public LinearLayout formContainer;
    public ProgressBar loader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, as Dagger's Android injection expects, so the
        // factory is ready.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        editTextName = findViewById(R.id.editText_name);
        editTextEmail = findViewById(R.id.editText_email);
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        findViewById(R.id.close_profile_fragment).setOnClickListener(new FinishClickListener(this));
        findViewById(R.id.btn_update).setOnClickListener(v -> updateProfile());

        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        loginViewModel.loginAsGuest();
        loginViewModel.loginResult.observe(this, new ProfileObserver(this));
    }

    /**
     * Sends the name and email; the password is left out, so the server keeps it.
     */
    public void updateProfile() {
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        // Each tap gets a new LiveData, so a later update's result never reaches an earlier
        // observer; LiveData hands its latest value to a new observer, so observing after enqueue
        // loses nothing.
        MutableLiveData<Result> status = new MutableLiveData<>();
        // Both fields are trimmed, so "  Ann " is sent as "Ann".
        loginViewModel.repository.apiService.updateAccount(editTextName.getText().toString().trim(),
                editTextEmail.getText().toString().trim(), null).enqueue(new MediaCallback(loginViewModel.repository, status));
        status.observe(this, new ProfileUpdateObserver(this));
    }
}
