/*
 * Shows a registration-success screen with a transparent status bar, logo and toolbar, and passes
 * login-button clicks to RegistrationSuccessClickListener.
 */
package com.drarorex.ui.register;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.drarorex.R;

import app.common.ui.DimensionUtils;
import app.databinding.ActivityLoginBinding;
import app.register.RegistrationSuccessClickListener;

public class RegistrationSucess extends AppCompatActivity
{
    /**
     * Typed ActivityLoginBinding though inflated from registration_sucess, so that layout must
     * expose logoImageTop, toolbar and loginButton.
     */
    public ActivityLoginBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.registration_sucess);
        DimensionUtils.setupStatusBar(this, true, 0);
        Window window = RegistrationSucess.this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
         DimensionUtils.setupLogo(binding.logoImageTop);
        DimensionUtils.setupToolbar(this, binding.toolbar, null);
        binding.loginButton.setOnClickListener(new RegistrationSuccessClickListener(this));
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int itemId = item.getItemId();
        // The Up arrow closes the screen and any other item only toasts its title; both branches
        // still return the superclass result.
        if(itemId == android.R.id.home)
        {
            finish();
        }
        else
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        return super.onOptionsItemSelected(item);
    }
}
