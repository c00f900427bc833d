/*
 * Covers premium status in Settings and how it ends. A subscription is made either on the server
 * through subscribeOnServer or by writing the prefs an earlier session would have kept. Then
 * Settings opens, and the test compares the card's views, the premuim key in prefs and the
 * server's user record. In both ending paths the test waits for the "You Subscription has ended !"
 * toast before checking the results.
 */
package com.drarorex.settings;

import com.drarorex.R;
import com.drarorex.TestServer;
import com.drarorex.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static com.drarorex.settings.Account.clickInDialog;
import static com.drarorex.settings.Account.prefs;
import static com.drarorex.settings.Account.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Subscription status and cancel: the status shown, cancel through its dialog and
 * the server, an expired subscription treated as ended, and a user with no subscription.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    @Test
    public void statusIsShownAndCancelEndsTheSubscriptionOnTheServer() {
        Account user = Account.signIn("Kim Cancel");
        user.subscribeOnServer();
        SettingsActivity settings = Account.openSettings();
        assertTrue(shown(settings.findViewById(R.id.btn_premuim)));
        assertFalse(shown(settings.findViewById(R.id.auth_free)));
        // Settings copies the server's premuim flag into prefs once it has loaded the user.
        assertEquals(1, prefs().getInt("premuim", 0));

        settings.findViewById(R.id.cancel_subcription_button).performClick();
        clickInDialog(R.id.bt_getcode);
        // Cancelling goes through the server asynchronously, so the test waits for the toast
        // before reading the user back.
        TestServer.idleUntil(() -> "You Subscription has ended !".equals(ShadowToast.getTextOfLatestToast()), 5000);

        assertEquals(0, user.onServer().get("premuim").getAsInt());
        // After cancelling, pack_name is gone from the server's record, not just emptied.
        assertFalse(user.onServer().has("pack_name"));
    }

    @Test
    public void anExpiredSubscriptionIsTreatedAsEnded() {
        Account user = Account.signIn("Lu Expired");
        // An earlier session stored the subscription that ran out yesterday (the home screen's
        // AuthInfoObserver keeps these keys).
        prefs().edit().putInt("premuim", 1).putString("expired_in", LocalDate.now().minusDays(1).toString()).commit();

        SettingsActivity settings = Account.openSettings();
        TestServer.idleUntil(() -> "You Subscription has ended !".equals(ShadowToast.getTextOfLatestToast()), 5000);

        // The default of 1 makes the assertion pass only if Settings wrote 0 when it found the
        // expiry in the past.
        assertEquals(0, prefs().getInt("premuim", 1));
        assertFalse(shown(settings.findViewById(R.id.btn_premuim)));
        assertEquals(0, user.onServer().get("premuim").getAsInt());
    }

    @Test
    public void aUserWithoutSubscriptionIsOfferedNoCancel() {
        Account user = Account.signIn("Mo Free");
        SettingsActivity settings = Account.openSettings();

        // With no subscription, only the free label shows; plan, expiry and cancel stay hidden.
        assertTrue(shown(settings.findViewById(R.id.auth_free)));
        assertFalse(shown(settings.findViewById(R.id.btn_premuim)));
        assertFalse(shown(settings.findViewById(R.id.membership_expire_in)));
        assertFalse(shown(settings.findViewById(R.id.cancel_subcription_button)));
        assertEquals(0, user.onServer().get("premuim").getAsInt());
    }
}
