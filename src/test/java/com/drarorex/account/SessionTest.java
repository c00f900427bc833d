/*
 * Checks a signed-in session against the content server; tokens are put in the app's preferences
 * before a screen opens, and EditProfileActivity's profile load runs through the token
 * authenticator. A bad access token with a valid refresh token must come back with both tokens
 * replaced, and a refresh the server refuses must remove both. The profile test edits the name and
 * reopens the screen to read it back. The logout test goes through Settings and checks
 * preferences, the cache directory and the return to the splash.
 */
package com.drarorex.account;

import android.content.SharedPreferences;

import com.drarorex.TestServer;
import com.drarorex.ui.profile.EditProfileActivity;
import com.drarorex.ui.settings.SettingsActivity;
import com.drarorex.ui.splash.SplashActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.network.TokenAuthenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in session: token refresh on a 401, editing the profile, and logging out from Settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Before
    public void freshProcess() {
        FirebaseAuth.getInstance().signOut();
        // The authenticator is kept in a static field, which in a real process lives as long as
        // the one app; each test here has a new app and preferences.
        TokenAuthenticator.instance = null;
    }

    /** An account made on the content server; its tokens are stored as the app stores them. */
    private static JsonObject account(String name, String accessToken, String refreshToken) throws Exception {
        // A new number keeps each test's account apart from earlier ones on the same server.
        JsonObject tokens = Account.post("register", "name", name, "email", "+91" + Account.newPhone(), "password", "pw");
        // A null argument stores the server's real token, while a given string replaces it, which
        // is how tests plant an expired access token or an unknown refresh token; commit writes
        // synchronously, so the values are in place before the activity is built.
        Account.prefs().edit()
                .putString("ACCESS_TOKEN", accessToken != null ? accessToken : tokens.get("access_token").getAsString())
                .putString("REFRESH_TOKEN", refreshToken != null ? refreshToken : tokens.get("refresh_token").getAsString())
                .commit();
        return tokens;
    }

    private static EditProfileActivity openProfile() {
        return Robolectric.buildActivity(EditProfileActivity.class).setup().get();
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheSessionKept() throws Exception {
        JsonObject tokens = account("Kai", "expired-token", null);

        EditProfileActivity profile = openProfile();
        // The name only shows once the profile request succeeds, which with expired-token needs a
        // successful refresh first.
        TestServer.idleUntil(() -> profile.editTextName.getText().toString().equals("Kai"), 10000);

        SharedPreferences prefs = Account.prefs();
        // The default equals the rejected value, so a missing key also fails this check.
        assertNotEquals("expired-token", prefs.getString("ACCESS_TOKEN", "expired-token"));
        // The refresh must rotate the refresh token too, not only the access token.
        assertNotEquals(tokens.get("refresh_token").getAsString(), prefs.getString("REFRESH_TOKEN", null));
        assertNotNull(prefs.getString("REFRESH_TOKEN", null));
    }

    @Test
    public void refusedRefreshClearsTheSession() throws Exception {
        account("Ida", "expired-token", "unknown-refresh-token");

        EditProfileActivity profile = openProfile();
        // The refused refresh shows nothing on screen, so the wait is on the access token's
        // removal.
        TestServer.idleUntil(() -> !Account.prefs().contains("ACCESS_TOKEN"), 10000);

        assertFalse(Account.prefs().contains("REFRESH_TOKEN"));
        // The name field stays empty because the profile never loaded.
        assertEquals("", profile.editTextName.getText().toString());
    }

    @Test
    public void editProfileSavesTheNameOnTheServer() throws Exception {
        account("Theo", null, null);
        EditProfileActivity profile = openProfile();
        TestServer.idleUntil(() -> profile.editTextName.getText().toString().equals("Theo"), 10000);

        profile.editTextName.setText("Theodora");
        profile.findViewById(com.drarorex.R.id.btn_update).performClick();
        // After btn_update the screen starts Settings; reopening the profile and waiting for the
        // new name then shows it was saved on the server, not only shown locally.
        Account.waitStarted(profile);

        assertEquals(SettingsActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        EditProfileActivity again = openProfile();
        TestServer.idleUntil(() -> again.editTextName.getText().toString().equals("Theodora"), 10000);
    }

    @Test
    public void logoutClearsTheSessionAndCacheAndReturnsToTheSplash() throws Exception {
        Account.signUp("Zoe", Account.newPhone());
        // These extra keys let the test check that logout removes more than the two tokens;
        // premuim is spelled as the other tests here read it.
        Account.prefs().edit().putString("name", "Zoe").putInt("premuim", 0).commit();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The account card's answer lands first, so it cannot write the session back after logout.
        TestServer.idleUntil(() -> settings.loginViewModel.loginResult.getValue() != null, 10000);
        // A file in the cache directory lets the test check that logout empties the cache.
        File cached = new File(settings.getCacheDir(), "poster.png");
        assertTrue(cached.createNewFile());

        settings.findViewById(com.drarorex.R.id.logout).performClick();
        Account.waitStarted(settings);

        assertEquals(SplashActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences prefs = Account.prefs();
        assertFalse(prefs.contains("ACCESS_TOKEN"));
        assertFalse(prefs.contains("REFRESH_TOKEN"));
        assertFalse(prefs.contains("name"));
        assertFalse(prefs.contains("premuim"));
        assertFalse(cached.exists());
        assertTrue(settings.isFinishing());
    }
}
