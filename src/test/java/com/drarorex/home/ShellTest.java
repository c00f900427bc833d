/*
 * Checks BaseActivity's navigation and startup choices: bottom tabs and back handling, the options
 * menu, config-driven dialogs, the push topic and the redirect when nobody is signed in. Every
 * test except the last starts from SignUp.newUser. Config and preference changes are committed
 * first and observed only after SignUp.reopen builds a fresh shell. Static state such as
 * AlertState.shown and DimensionUtils.lastBackPressTime is set by hand, because it outlives any
 * one activity.
 */
package com.drarorex.home;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.drarorex.AppRun;
import com.drarorex.R;
import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.home.HomeFragment;
import com.drarorex.ui.library.LibraryFragment;
import com.drarorex.ui.mylist.MyListFragment;
import com.drarorex.ui.register.RegisterActivity;
import com.drarorex.ui.search.DiscoverFragment;
import com.drarorex.ui.settings.SettingsActivity;
import com.drarorex.ui.streaming.StreamingFragment;
import com.drarorex.ui.upcoming.UpComingFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.common.ui.DimensionUtils;
import app.movie.common.AlertState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main shell (BaseActivity): tabs over the nav host, back to Home and press again to exit,
 * the options menu, the server alert, the update prompt, the push topic and the sign-in gate.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @Test
    public void tabsOpenTheirScreensAndBackReturnsHomeThenExits() {
        BaseActivity shell = SignUp.newUser();
        int[] tabs = {R.id.navigation_discover, R.id.navigation_library, R.id.navigation_upcoming,
                R.id.navigation_streaming};
        Class<?>[] screens = {DiscoverFragment.class, LibraryFragment.class, UpComingFragment.class,
                StreamingFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // tabs and screens are parallel arrays: index i of one must match index i of the
            // other.
            shell.mainBinding.mainBottomNav.setSelectedItemId(tabs[i]);
            // Navigation commits asynchronously, so the looper runs for 100 ms before the current
            // tab is read.
            AppRun.settle(Duration.ofMillis(100));
            assertEquals(screens[i], SignUp.tab(shell).getClass());
        }

        // Back from a non-home tab selects Home instead of finishing.
        shell.onBackPressed();
        AppRun.settle(Duration.ofMillis(100));
        assertEquals(R.id.navigation_home, shell.mainBinding.mainBottomNav.getSelectedItemId());
        assertEquals(HomeFragment.class, SignUp.tab(shell).getClass());

        // Zeroed so the next press counts as a first press whatever earlier presses set. The press
        // right after it follows at once and finishes the activity.
        DimensionUtils.lastBackPressTime = 0;
        shell.onBackPressed();
        assertEquals("Press again to exit app", ShadowToast.getTextOfLatestToast());
        assertFalse(shell.isFinishing());
        shell.onBackPressed();
        assertTrue(shell.isFinishing());
    }

    @Test
    public void optionsMenuOpensMyListThatBackLeavesAndSettings() {
        BaseActivity shell = SignUp.newUser();
        assertTrue(shadowOf(shell).clickMenuItem(R.id.myListFragment));
        // Runs the menu's fragment transaction now, so the check below sees it.
        shell.getSupportFragmentManager().executePendingTransactions();
        // My list replaces the nav host itself, so the host fragment is checked, not its primary
        // navigation child.
        assertTrue(shell.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment)
                instanceof MyListFragment);
        // Back pops My list and leaves Home showing without finishing the shell.
        shell.onBackPressed();
        shell.getSupportFragmentManager().executePendingTransactions();
        assertEquals(HomeFragment.class, SignUp.tab(shell).getClass());
        assertFalse(shell.isFinishing());

        assertTrue(shadowOf(shell).clickMenuItem(R.id.settings));
        // Settings is a separate activity, started by intent rather than swapped in.
        Intent next = shadowOf(shell).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void serverAlertShowsOnceWhenSettingsAskForIt() {
        BaseActivity shell = SignUp.newUser();
        // Cleared because the flag is static and an earlier test may have set it.
        AlertState.shown = false;
        shell.configManager.editor.putInt("enable_custom_message", 1)
                .putString("custom_message", "Maintenance tonight").commit();
        SignUp.reopen();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        assertEquals("Maintenance tonight",
                ((TextView) alert.findViewById(R.id.custom_alert_text)).getText().toString());

        // The flag is still on, but the latest dialog is the same object after reopening, so no
        // second alert was created.
        shell.configManager.editor.putInt("enable_custom_message", 1).commit();
        SignUp.reopen();
        assertSame(alert, ShadowDialog.getLatestDialog());
    }

    @Test
    public void updatePromptOnlyWhenTheServerVersionIsNewer() {
        BaseActivity shell = SignUp.newUser();
        // A fresh user with default config gets no dialog at all.
        assertEquals(null, ShadowDialog.getLatestDialog());

        // With latestVersion at 2.0, the prompt must show that value in app_version.
        shell.configManager.editor.putString("latestVersion", "2.0").commit();
        SignUp.reopen();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertEquals("2.0", ((TextView) prompt.findViewById(R.id.app_version)).getText().toString());
    }

    @SuppressWarnings("unchecked")
    private static Set<String> topics() throws ReflectiveOperationException {
        // Reads FirebaseMessaging's private topics set by reflection, to see what the app
        // subscribed to.
        Field field = FirebaseMessaging.class.getDeclaredField("topics");
        field.setAccessible(true);
        return (Set<String>) field.get(FirebaseMessaging.getInstance());
    }

    @Test
    public void pushTopicFollowsThePreference() throws ReflectiveOperationException {
        BaseActivity shell = SignUp.newUser();
        // A new user is subscribed to all by default.
        assertTrue(topics().contains("all"));

        // Turning the preference off and reopening must drop the subscription; turning it back on
        // must restore it.
        shell.sharedPreferences.edit().putBoolean("switch_push_notification", false).commit();
        SignUp.reopen();
        assertFalse(topics().contains("all"));

        shell.sharedPreferences.edit().putBoolean("switch_push_notification", true).commit();
        SignUp.reopen();
        assertTrue(topics().contains("all"));
    }

    @Test
    public void noSignedInUserIsSentToRegister() {
        // Done by hand here because this test skips newUser, which normally does it.
        Robolectric.setupContentProvider(PicassoProvider.class);
        FirebaseAuth.getInstance().signOut();
        // Built directly, with no user, rather than through the launcher.
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().get();
        List<String> started = new ArrayList<>();
        // Drains every started intent, since the shell may start more than one; RegisterActivity
        // only has to be among them.
        for (Intent i = shadowOf(shell).getNextStartedActivity(); i != null; i = shadowOf(shell).getNextStartedActivity()) {
            started.add(i.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(RegisterActivity.class.getName()));
        // The shell finishes itself after sending the user away.
        assertTrue(shell.isFinishing());
    }
}
