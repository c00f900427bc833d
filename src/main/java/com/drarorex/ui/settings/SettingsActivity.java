/*
 * Builds the settings screen. onCreate inflates the bound layout and takes three view models from
 * the injected factory. It reads the signed-in user's phone number and hashes it, sets each
 * switch's starting state from shared preferences, and gives every row and button a listener
 * object that is handed this activity. Results arrive through LiveData: a guest login feeds
 * SubscriptionObserver, a plans request fills configState for PlansObserver, and an expired
 * subscription starts two more calls whose results are observed. The static cache helpers do not
 * touch instance state and can be called with any context.
 */
package com.drarorex.ui.settings;

import timber.log.Timber;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.drarorex.R;
import com.drarorex.ui.viewmodels.LoginViewModel;
import com.drarorex.ui.viewmodels.MoviesListViewModel;
import com.drarorex.ui.viewmodels.SettingsViewModel;

import app.common.ui.DimensionUtils;
import app.databinding.SettingsBindingBase;
import app.model.HomeData;
import app.prefs.AppConfigPrefs;
import app.prefs.ClickThroughPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;
import app.settings.callbacks.AboutClickListener;
import app.settings.callbacks.AutoplaySwitchListener;
import app.settings.callbacks.ChangeDeviceDialogListener;
import app.settings.callbacks.ClearCacheClickListener;
import app.settings.callbacks.ClearMyListDialogListener;
import app.settings.callbacks.ClearMyListDialogOpener;
import app.settings.callbacks.FontSizePickerListener;
import app.settings.callbacks.GdprDialogListener;
import app.settings.callbacks.HideBannerListener;
import app.settings.callbacks.LogoutListener;
import app.settings.callbacks.OpenDownloadsListener;
import app.settings.callbacks.OpenEditProfileListener;
import app.settings.callbacks.OpenLoginListener;
import app.settings.callbacks.PlansObserver;
import app.settings.callbacks.PushNotificationSwitchListener;
import app.settings.callbacks.ShowPremiumClickListener;
import app.settings.callbacks.SubscriptionEndedAltObserver;
import app.settings.callbacks.SubscriptionEndedObserver2;
import app.settings.callbacks.SubscriptionObserver;
import app.settings.callbacks.WifiCheckListener;
import ui.viewmodels.SettingsErrorHandler;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjection;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.security.HashUtils;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Objects;

/* This screen handles the user-settings, it contains approximately more than 10 click listeners. */

public class SettingsActivity extends AppCompatActivity {

    /**
     * Passed as the flags argument to hideSystemUi in onCreate.
     */
    public static final int DEFAULT_FLAG = 0;
    public SettingsBindingBase binding;
    public UserSessionPrefs userInfo;
    public SharedPreferences preferences;
    public SharedPreferences.Editor prefsEditor;
    public AppConfigPrefs configHolder;
    public TokenPrefs sessionHelper;
    public FirebaseAuth firebaseAuth;
    public FirebaseFirestore firestore;
    /**
     * userId holds the Firebase user's phone number, and hashedUserId holds its hash; hashedUserId
     * stays null if the hash algorithm is unavailable.
     */
    public String userId, hashedUserId;
    public MoviesListViewModel moviesListViewModel;
    public ClickThroughPrefs appHelper;
    public SettingsViewModel settingsViewModel;
    public LoginViewModel loginViewModel;
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Empties the app cache directory. Any exception from the walk is logged at debug level and
     * dropped, so callers learn nothing of the outcome; call deleteRecursive directly to get a
     * success flag.
     */
    public static void clearCache(Context context) {
        try {
            deleteRecursive(context.getCacheDir());
        } catch (Exception e) {
            Timber.d("Error Deleting : %s", e.getMessage());
        }
    }

    /**
     * Walks the tree depth first and passes only non-directory entries to delete, so directories
     * are descended into but not removed. It returns true only if every delete succeeded, and true
     * for null. For example, a folder with two files where the second delete fails returns false.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        boolean retVal = true;
        if (fileOrDirectory != null) {
            if (fileOrDirectory.isDirectory()) {
                for (String s : fileOrDirectory.list()) {

                    // The recursive call comes before && so that a failure cannot short-circuit
                    // and skip the remaining entries; once retVal is false it stays false.
                    retVal = deleteRecursive(new File(fileOrDirectory, s)) && retVal;
                }
            } else {
                retVal = fileOrDirectory.delete();
            }
        }
        return retVal;
    }

    /**
     * Does nothing when the stored end date is null or blank.
     */
    public final void checkExpiredSubscription() throws ParseException {
        // Compares the stored subscription end date with today.
        long currMillis = System.currentTimeMillis();
        // The toString of java.sql.Date gives the yyyy-mm-dd form, so String.valueOf can be parsed
        // with the same pattern below. The time of day is dropped, so the comparison is by
        // calendar day.
        Date date = new Date(currMillis);
        if (userInfo.load().getSubscriptionEndDate() != null) {
            if (!userInfo.load().getSubscriptionEndDate().trim().isEmpty()) {
                // A stored end date that does not match this pattern throws ParseException, which
                // is logged below, and no session calls are made.
                SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // This fires when the end date is today or has already passed.
                    if (!inputFormatter
                            .parse(userInfo
                                    .load().getSubscriptionEndDate())
                            .after(inputFormatter
                                    .parse(String.valueOf(date)))) {
                        // Each call's LiveData is observed with this activity as lifecycle owner,
                        // so delivery stops at destroy; a value already set is still delivered
                        // when the observer becomes active.
                        loginViewModel.loginWithAccount();
                        loginViewModel.registerResult.observe(this, new SubscriptionEndedObserver2(this));
                        loginViewModel.loginWithToken();
                        loginViewModel.logoutResult.observe(this, new SubscriptionEndedAltObserver(this));
                    }
                } catch (ParseException e) {
                    Timber.d("%s", Arrays.toString(e.getStackTrace()));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that viewModelFactory and the other injected
        // fields are populated before their first read below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (SettingsBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_setting);


        // Each view model is taken from the store or created with the injected factory.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        this.loginViewModel = provider.get(LoginViewModel.class);
        this.settingsViewModel = provider.get(SettingsViewModel.class);
        this.moviesListViewModel = provider.get(MoviesListViewModel.class);
        int flags = DEFAULT_FLAG;
        DimensionUtils.hideSystemUi(this, true, flags);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A status bar colour of 0 is fully transparent, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // lets the layout draw behind it.
        window.setStatusBarColor(0);

        // requireNonNull below throws NullPointerException when no Firebase user is signed in, so
        // this screen expects a signed-in user.
        firebaseAuth = FirebaseAuth.getInstance();

        // Get current user ID and hash it
        userId = Objects
                .requireNonNull(firebaseAuth.getCurrentUser())
                .getPhoneNumber();

        try {
            // If the algorithm is missing, the stack trace is printed and hashedUserId is left
            // null.
            hashedUserId = HashUtils.hash(
                    userId,
                    "YOUR_PHONE_HASH_KEY");
        } catch (NoSuchAlgorithmException noSuchAlgException) {
            noSuchAlgException.printStackTrace();
        }

        firestore = FirebaseFirestore.getInstance();
        DimensionUtils.loadIcon(binding.iconImage);


        // Each switch is turned off when its stored flag is false; a missing key leaves it checked,
        // except "wifi_check", which every player gate reads as false when missing.
        // autoPlaySwitch reflects "wifi_check", darkModeSwitch reflects
        // "switch_push_notification", and notifySwitch reflects "autoplay_check".
        if (!preferences.getBoolean("wifi_check", false)) {
            binding.autoPlaySwitch.setChecked(false);
        }

        // The listener is attached only after the initial setChecked, so restoring the stored
        // state does not fire WifiCheckListener; the same order holds for the other two switches.
        binding.autoPlaySwitch.setOnCheckedChangeListener(new WifiCheckListener(this));


        if (!preferences.getBoolean("switch_push_notification", true)) {
            binding.darkModeSwitch.setChecked(false);
        }

        binding.darkModeSwitch.setOnCheckedChangeListener(new PushNotificationSwitchListener(this));
        if (!preferences.getBoolean("autoplay_check", true)) {
            binding.notifySwitch.setChecked(false);
        }

        binding.notifySwitch.setOnCheckedChangeListener(new AutoplaySwitchListener(this));

        // Shows "current size : 16f" when no size has been stored.
        binding.nameText.setText(String.format("current size : %s", preferences.getString("subs_size", "16f")));


        binding.footerLayout.setOnClickListener(new FontSizePickerListener(this));
        binding.emailLayout.setOnClickListener(new OpenDownloadsListener(this));


        DimensionUtils.setupToolbarScroll(
                binding.scrollView,
                binding.toolbar);


        // The guest login is started, and its result is handled by SubscriptionObserver.
        loginViewModel.loginAsGuest();
        loginViewModel.loginResult.observe(this, new SubscriptionObserver(this));


        binding.backButton.setOnClickListener(new LogoutListener(this));
        binding.bodyLayout.setOnClickListener(new AboutClickListener(this));
        binding.optionsLayout.setOnClickListener(new ChangeDeviceDialogListener(this));
        binding.listLayout.setOnClickListener(new GdprDialogListener(this));
        binding.phoneLayout.setOnClickListener(new ClearCacheClickListener(this));
        binding.loginButton.setOnClickListener(new OpenEditProfileListener(this));
        binding.headerLayout.setOnClickListener(new
                ClearMyListDialogListener(this, moviesListViewModel));
        binding.profileLayout.setOnClickListener( new
                ClearMyListDialogOpener(this, moviesListViewModel));
        // Runs after loginViewModel is assigned, because the expiry path calls it. Parse errors
        // are already caught inside; this catch only satisfies the declared throws.
        try {
            checkExpiredSubscription();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Results are delivered to configState, errors to SettingsErrorHandler.
        CompositeDisposable disposables = settingsViewModel.disposables;
        // The plans request runs on the io scheduler and delivers its result on the main
        // thread.
        Observable<HomeData> plansRequest = settingsViewModel.repository.service.listPlans().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MutableLiveData<HomeData> configState = settingsViewModel.configState;
        // The subscription goes into the view model's CompositeDisposable, so disposing that
        // container cancels the request.
        disposables.add(plansRequest.subscribe(configState::setValue, new SettingsErrorHandler(settingsViewModel)));
        binding.saveButton.setOnClickListener(new ShowPremiumClickListener(this));
        binding.avatarImage.setOnClickListener(new HideBannerListener(this));
        binding.signupButton.setOnClickListener(new OpenLoginListener(this));
        settingsViewModel.configState.observe(this, new PlansObserver(this));
        // The signup button shows only when no access token is stored.
        if (sessionHelper.load().getAccessToken() == null) {
            binding.signupButton.setVisibility(View.VISIBLE);
        } else {
            binding.signupButton.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the destroyed activity no longer holds the view
        // hierarchy.
        binding = null;
    }
}
