package com.drarorex;

import android.app.Activity;

import org.robolectric.RuntimeEnvironment;

import com.drarorex.ui.register.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's start (README's start command): its own Application and graph, the launcher, and the
 * screen a new user ends on. Prints that screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsTheAppWithItsGraphAndEndsOnSignUp() {
        KumheiMoviesApp app = (KumheiMoviesApp) RuntimeEnvironment.getApplication();
        assertTrue(KumheiMoviesApp.instance == app);
        assertNotNull(app.component);

        Activity screen = AppRun.launch();
        System.out.println("Screen: " + AppRun.describe(screen));
        assertEquals(RegisterActivity.class, screen.getClass());
    }
}
