/*
 * Uses Robolectric to check that the splash stores the settings served by the test content server
 * and then opens sign-up, and that it still opens sign-up when the server is stopped.
 */
package com.drarorex;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.drarorex.ui.register.RegisterActivity;
import com.drarorex.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash: it loads the remote settings into preferences and hands over to sign-up, also when
 * the content server is down.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * The same preferences file the app stores its remote settings in.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void splashStoresRemoteSettingsThenOpensSignUp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idles the main looper for up to 10000 ms until all three keys are stored, since the
        // answer arrives on a network thread.
        TestServer.idleUntil(() -> prefs().contains("tmdb_api_key") && prefs().contains("code")
                && prefs().contains("clickThroughUrl"), 10000);

        assertEquals("Drarorex", prefs().getString("app_name", null));
        assertEquals("local-movie-db-key", prefs().getString("tmdb_api_key", null));
        assertEquals("1.0", prefs().getString("latestVersion", null));

        AppRun.settle(Duration.ofMillis(2000));
        // peek leaves the intent in place, so follow can still take it.
        assertNotNull(shadowOf(splash).peekNextStartedActivity());
        assertEquals(RegisterActivity.class, AppRun.follow(splash).getClass());
    }

    @Test
    public void splashStillOpensSignUpWhenTheServerIsDown() throws Exception {
        TestServer.stop();
        try {
            Activity screen = AppRun.launch();
            assertEquals(RegisterActivity.class, screen.getClass());
        } finally {
            // Brings the server back on its port for the tests that run after this one.
            TestServer.restart();
        }
    }
}
