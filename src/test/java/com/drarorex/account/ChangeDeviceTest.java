/*
 * Drives the Settings change-device flow under Robolectric against the test server, and checks
 * that the device record written at sign-up decides the outcome. signUpDevice creates an account
 * through the app's screens and finds its deviceinfo document. confirmChangeDevice opens Settings,
 * waits for the account result, then clicks through the dialog. One test sets changedevice to true
 * first and expects a logout with the record reset; the other leaves the flag off and expects a
 * refusal with session and record unchanged.
 */
package com.drarorex.account;

import android.app.Dialog;

import com.drarorex.R;
import com.drarorex.TestServer;
import com.drarorex.ui.settings.SettingsActivity;
import com.drarorex.ui.splash.SplashActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.security.HashUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Change device from Settings: the device record written at sign-up decides; only
 * a record that support marked "changedevice" frees the number for another device.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeDeviceTest {

    @Before
    public void signedOut() {
        // Signing out first means a user left from another test cannot already be current when a
        // sign-up or Settings starts.
        FirebaseAuth.getInstance().signOut();
    }

    /** Signs up through the app's screens; returns the device record the sign-up wrote. */
    private static DocumentReference signUpDevice(String name) throws Exception {
        String phone = Account.newPhone();
        Account.signUp(name, phone);
        // The document id is the hash of the number with the +91 prefix, the country the sign-up
        // screens use by default; any other prefix or key would name a document the sign-up never
        // wrote.
        return FirebaseFirestore.getInstance().collection("deviceinfo")
                .document(HashUtils.hash("+91" + phone, "YOUR_PHONE_HASH_KEY"));
    }

    private static DocumentSnapshot read(DocumentReference record) {
        Task<DocumentSnapshot> get = record.get();
        // Task.getResult throws on an unfinished task, so the read is driven to completion first.
        TestServer.idleUntil(get::isComplete, 5000);
        return get.getResult();
    }

    /** Opens Settings, its change-device row, and confirms in the dialog. */
    private static SettingsActivity confirmChangeDevice() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Waiting for loginResult lets the account answer land before the dialog is used, so a
        // late answer cannot write the session back after the change-device action.
        TestServer.idleUntil(() -> settings.loginViewModel.loginResult.getValue() != null, 10000);
        settings.binding.optionsLayout.performClick();
        // The row opens a dialog, and its bt_getcode button is the confirmation.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_getcode).performClick();
        return settings;
    }

    @Test
    public void allowedRecordFreesTheNumberAndLogsOut() throws Exception {
        DocumentReference record = signUpDevice("Ivo");
        // The flag that support would set is written straight to the record, and the write is
        // finished before Settings opens.
        Task<Void> allow = record.update(Collections.singletonMap("changedevice", true));
        TestServer.idleUntil(allow::isComplete, 5000);

        SettingsActivity settings = confirmChangeDevice();
        Account.waitStarted(settings);

        // On the approved path the screen starts the splash, shows the logout toast, resets the
        // record to signature "ready" with changedevice false, and clears both the Firebase user
        // and the stored access token.
        assertEquals(SplashActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals("You will be logged out from this device!", ShadowToast.getTextOfLatestToast());
        DocumentSnapshot after = read(record);
        assertEquals("ready", after.getString("signature"));
        assertEquals(Boolean.FALSE, after.getBoolean("changedevice"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(Account.prefs().contains("ACCESS_TOKEN"));
    }

    @Test
    public void recordWithoutTheFlagIsRefused() throws Exception {
        DocumentReference record = signUpDevice("Uma");
        // The signature is read before the attempt so it can be compared after it.
        String signature = read(record).getString("signature");

        SettingsActivity settings = confirmChangeDevice();
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000);

        assertEquals("Contact our Customer Support Team!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(settings).getNextStartedActivity());
        // A fresh sign-up's signature is not "ready", so the equality on the next line shows the
        // refusal left the record untouched rather than resetting it.
        assertNotEquals("ready", signature);
        assertEquals(signature, read(record).getString("signature"));
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(Account.prefs().contains("ACCESS_TOKEN"));
    }
}
