/*
 * Hosts the main screen: a bottom navigation bar tied to a Navigation component controller, plus
 * an options menu that can push a list fragment or open settings. onCreate runs in a fixed order:
 * Dagger injection, binding the layout, an optional one-time custom alert built from stored app
 * config, an update-check task, a push topic subscription chosen by a preference, navigation and
 * status bar setup, a redirect to registration when no Firebase user is signed in, and a dynamic
 * link lookup. Back presses first unwind the fragment back stack, then return to the home tab, and
 * exit the app only on a quick second press there.
 */
package com.drarorex.ui.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.messaging.FirebaseMessaging;
import com.drarorex.R;
import com.drarorex.ui.mylist.MyListFragment;
import com.drarorex.ui.register.RegisterActivity;
import com.drarorex.ui.settings.SettingsActivity;
import com.drarorex.util.Constants;

import dagger.android.AndroidInjection;

import h.o.a.a.b_2;
import h.o.a.a.i_2;

import app.movie.common.AlertState;
import app.ads.reward.CloseDialogClickListener;
import app.common.ui.DimensionUtils;
import app.common.ui.DismissAlertClickListener;
import app.home.nav.NavigationItemListener;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.databinding.MainNavBindingBase;

import java.lang.ref.WeakReference;

import javax.inject.Inject;


public class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate; onBackPressed reads the bottom navigation from it, so nothing may use it
     * before onCreate has run.
     */
    public MainNavBindingBase mainBinding;

    @Inject
    public TokenPrefs authHelper;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AppConfigPrefs configManager;
    @Inject
    public SharedPreferences sharedPreferences;

    /**
     * Captured in onCreate; fragments added by onOptionsItemSelected go on this manager's back
     * stack, which onBackPressed unwinds before anything else.
     */
    public FragmentManager fragmentManager;

    public static final int defaultValue = 0;

    @Override
    public void onBackPressed() {
        // A pending MyList entry is popped before any tab logic runs, so back from that list
        // returns to the screen it replaced rather than switching tabs.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return;
        }
        int selectedItemId = mainBinding.mainBottomNav.getSelectedItemId();
        if (selectedItemId == R.id.navigation_home) {
            // Exit only when back is pressed twice within two seconds
            if (System.currentTimeMillis() - DimensionUtils.lastBackPressTime > 2000L) {
                Toast.makeText(this, "Press again to exit app", Toast.LENGTH_SHORT).show();
                // The timestamp is a static field, so every instance in the process shares it.
                // Example: a press at 10000 ms when the stored stamp is 2000 ms or more older
                // shows the toast and stores 10000; a second press at 11500 gives 1500, which is
                // not above 2000, so finishAffinity closes the app.
                DimensionUtils.lastBackPressTime = System.currentTimeMillis();
            } else {
                finishAffinity();
            }
            return;
        }
        // On any tab other than home, back switches to home instead of leaving.
        mainBinding.mainBottomNav.setSelectedItemId(R.id.navigation_home);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Injection precedes super.onCreate so that configManager, authHelper and
        // sharedPreferences are already set when the code below reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        mainBinding = (MainNavBindingBase) DataBindingUtil.setContentView(BaseActivity.this, R.layout.activity_main);

        fragmentManager = getSupportFragmentManager();

        // The alert appears only when the stored flag equals exactly 1; load() is called again to
        // read the message text.
        if (configManager.load().getEnableCustomMessage() == 1) {
            String message = configManager.load().getCustomMessage();
            // The custom alert is shown only once per process
            if (!AlertState.shown) {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_custom_alert);
                // Not cancelable, so only the two buttons close it; back presses and touches
                // outside the dialog are ignored.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                // Starts from the window's current attributes and changes only the size, so the
                // dialog wraps its content.
                params.copyFrom(dialog.getWindow().getAttributes());
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissAlertClickListener(dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog));
                ((TextView) dialog.findViewById(R.id.custom_alert_text)).setText(message);
                dialog.show();
                // The size is applied after show(), once the dialog window is displayed; the flag
                // is set afterwards so later creates in this process skip the alert.
                dialog.getWindow().setAttributes(params);
                AlertState.shown = true;
            }
        }

        //check app update
        b_2 updater = new b_2(this);
        // The updater receives the update dialog layout, its view ids, and the latest version and
        // release notes from config, all before its task is created.
        updater.r = R.layout.dialog_update_msg;
        updater.s = R.id.bt_getcode;
        updater.v = R.id.app_version;
        updater.u = R.id.app_update_message;
        updater.t = R.id.bt_close;
        updater.c = 1;
        // checkFlag holds the same Boolean.FALSE that is stored in q, and it is passed straight on
        // to the task.
        Boolean checkFlag = updater.q = Boolean.FALSE;
        updater.d = 6;
        updater.f = String.valueOf(Uri.parse(Constants.BASE_URL + "settings"));
        updater.i = configManager.load().getLatestVersion();
        updater.j = configManager.load().getReleaseNotes();
        (updater.m = new i_2(updater.a, checkFlag, updater.d, updater.f, new h.o.a.a.a_2(updater))).execute(new Void[0]);

        // The preference defaults to true, so a device where it was never set is subscribed; the
        // choice is reapplied on every create.
        if (sharedPreferences.getBoolean("switch_push_notification", true)) {
            FirebaseMessaging.getInstance().subscribeToTopic("/topics/all");
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("/topics/all");
        }

        final BottomNavigationView bottomNavView = mainBinding.mainBottomNav;

        // Locate the nav host view and the NavController attached to it
        View navHostView;
        if (Build.VERSION.SDK_INT >= 28) {
            // From API 28 requireViewById throws by itself when the id is missing; the older
            // branch reproduces that check by hand.
            navHostView = requireViewById(R.id.main_nav_host_fragment);
        } else {
            navHostView = findViewById(R.id.main_nav_host_fragment);
            if (navHostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        NavController navController = Navigation.findNavController(navHostView);
        // The bottom navigation selects destinations of the controller and follows its current
        // destination.
        NavigationUI.setupWithNavController(bottomNavView, navController);
        // Reselecting the current tab goes to this shared listener instead of the default reselect
        // handling.
        mainBinding.mainBottomNav.setOnNavigationItemReselectedListener(
                NavigationItemListener.INSTANCE);

        DimensionUtils.setupStatusBar(this, true, 0);
        Window window = getWindow();
        // This flag lets the window draw the status bar background, which setStatusBarColor needs
        // in order to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            authHelper.load();
        }

        authHelper.load();
        // Without a signed-in user the registration screen is started and this activity finishes,
        // but the rest of onCreate still runs.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            startActivity(new Intent(this, RegisterActivity.class));
            finish();
        }

        FirebaseAnalytics.getInstance(this);
        // Listeners registered with the activity are scoped to it and are removed when it stops.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }

                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.w("ContentValues", "getDynamicLink:onFailure", e);
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps items from being added twice if the menu is created again.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The stored config is cleared whenever this activity is destroyed, so the next create
        // reads it afresh through load().
        configManager.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.myListFragment:
                MyListFragment MyListfragment = new MyListFragment();
                // Replaces the content of the nav host container and records the change under
                // "MyList", which is what lets onBackPressed pop it.
                fragmentManager.beginTransaction()
                        .replace(R.id.main_nav_host_fragment, MyListfragment)
                        .addToBackStack("MyList")
                        .commit();
                return true;
            case R.id.settings:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
