/*
 * Shows the splash layout, asks SettingsViewModel to load settings, and hands its settings,
 * account state and status LiveData to three observers that each receive this activity. A runnable
 * built around the activity is also posted to run after two seconds, whatever those observers get.
 * onDestroy cancels that runnable so it cannot fire once the activity is gone.
 */
package com.drarorex.ui.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.drarorex.R;
import com.drarorex.ui.viewmodels.SettingsViewModel;

import app.databinding.LogoBaseBinding;
import app.prefs.AppConfigPrefs;
import app.prefs.ClickThroughPrefs;
import app.prefs.PrefsEditorHolder;
import app.splash.listeners.OpenRegisterRunnable;
import app.splash.listeners.SplashCodeObserver;
import app.splash.listeners.SplashConfigObserver;
import app.splash.listeners.SplashLinkObserver;
import app.common.ui.DimensionUtils;
import app.util.Logger;

public class SplashActivity extends AppCompatActivity {

    public ViewModelProvider.Factory viewModelFactory;
    public LogoBaseBinding binding;
    public AppConfigPrefs loaderBinding;
    public ClickThroughPrefs dialogBinding;
    public PrefsEditorHolder headerBinding;
    /**
     * Built once per instance, and onDestroy cancels it by this same reference, so removeCallbacks
     * only matches while the field still holds the runnable that was posted.
     */
    public Runnable hideSplashTask = new OpenRegisterRunnable(this);
    private Handler splashHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.init(this);
        super.onCreate(savedInstanceState);
        // viewModelFactory is read here, so it has to be assigned before onCreate runs.
        SettingsViewModel settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        settingsViewModel.loadSettings();
        settingsViewModel.settings.observe(this, new SplashConfigObserver(this));
        settingsViewModel.accountState.observe(this, new SplashCodeObserver(this));
        settingsViewModel.status.observe(this, new SplashLinkObserver(this));
        // Bound to the calling thread's looper, which in onCreate is the main thread, so the
        // delayed task runs on the UI thread.
        splashHandler = new Handler(Looper.myLooper());
        splashHandler.postDelayed(hideSplashTask, 2000);
        DimensionUtils.applyWindowFlags(this, true, 0);
        DimensionUtils.adjustViewMargins(binding.logoImage);
        DimensionUtils.applyWindowFlags(this, true, 0);
    }

    @Override
    protected void onDestroy() {
        // The handler is only created partway through onCreate, so it is null if onCreate never
        // reached that point.
        if (splashHandler != null) {
            splashHandler.removeCallbacks(hideSplashTask);
        }
        super.onDestroy();
    }

}
