/*
 * Exercises LoginActivity2 against the test server, with the default time zone set to Asia/Kolkata
 * for each test and restored after it. askCode types a number, presses the first button and waits
 * until either the code step shows or a toast appears, so callers can check both outcomes.
 * enterCode submits the code the phone-auth provider last sent to that +91 number. device writes a
 * deviceinfo record directly, and thisDevice computes the signature this installation would have,
 * so a test can pose as the same device or another one without a sign-up.
 */
package com.drarorex.account;

import android.view.View;

import com.drarorex.TestServer;
import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.login.LoginActivity;
import com.drarorex.ui.login.LoginActivity2;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import app.security.HashUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Log in on a known device through LoginActivity2: the device record decides whether a code is
 * sent; the server login saves the tokens and opens home, or its refusal shows dialog_error_login.
 * The phone's clock is set to India, the sign-up screens' default country.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private TimeZone zone;

    @Before
    public void signedOutInIndia() {
        FirebaseAuth.getInstance().signOut();
        // The previous default is kept so restoreZone can put it back; otherwise the India zone
        // would stay in effect for later test classes in the same JVM.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Opens the log-in screen and asks for a code for the number. */
    private static LoginActivity2 askCode(String phone) {
        LoginActivity2 login = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        Account.type(login.til_phone, phone);
        login.btn_login.performClick();
        // Either outcome ends the wait: a visible btn_login2 means a code was sent, and a toast
        // means the request was refused.
        TestServer.idleUntil(() -> login.btn_login2.getVisibility() == View.VISIBLE
                || ShadowToast.getTextOfLatestToast() != null, 10000);
        return login;
    }

    private static void enterCode(LoginActivity2 login, String phone) {
        // lastSentCode gives null for a number that got no code, which the refusal tests assert.
        Account.type(login.tilPassword, PhoneAuthProvider.lastSentCode("+91" + phone));
        login.btn_login2.performClick();
    }

    private static void device(String phone, String signature) throws Exception {
        Map<String, Object> record = new HashMap<>();
        record.put("signature", signature);
        // A server timestamp makes the record count as just written, which puts it inside the
        // relink period the other-device test depends on.
        record.put("timestamp", FieldValue.serverTimestamp());
        Task<Void> write = FirebaseFirestore.getInstance().collection("deviceinfo")
                .document(HashUtils.hash("+91" + phone, "YOUR_PHONE_HASH_KEY")).set(record);
        TestServer.idleUntil(write::isComplete, 5000);
    }

    private static String thisDevice() throws Exception {
        Task<String> id = com.google.firebase.installations.FirebaseInstallations.getInstance().getId();
        TestServer.idleUntil(id::isComplete, 5000);
        // The installation id hashed with the signature salt is the value sign-up stores as the
        // signature, as SignUpTest checks, so a record holding it matches this device.
        return HashUtils.hash(id.getResult(), "YOUR_SIGNATURE_SALT");
    }

    @Test
    public void logInOnTheSignedUpDeviceSavesTokensAndOpensHome() {
        String phone = Account.newPhone();
        LoginActivity signedUp = Account.signUp("Nia", phone);
        // Signing out and clearing the saved preferences leaves only the sign-up's device record
        // and server account, so the login must restore the tokens itself.
        FirebaseAuth.getInstance().signOut();
        signedUp.preferences.clear();

        LoginActivity2 login = askCode(phone);
        assertEquals(View.VISIBLE, login.btn_login2.getVisibility());
        enterCode(login, phone);
        Account.waitStarted(login);

        assertEquals(BaseActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Both tokens are loaded back from countryHelper, the store the login writes them to.
        assertNotNull(login.countryHelper.load().getAccessToken());
        assertNotNull(login.countryHelper.load().getRefreshToken());
        assertEquals("+91" + phone, FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());
    }

    @Test
    public void unknownNumberGetsNoCode() {
        String phone = Account.newPhone();
        LoginActivity2 login = askCode(phone);

        assertTrue(ShadowToast.getTextOfLatestToast().contains("not registered"));
        assertEquals(View.GONE, login.tilPassword.getVisibility());
        // A null here shows no code was sent for the unregistered number.
        assertNull(PhoneAuthProvider.lastSentCode("+91" + phone));
    }

    @Test
    public void otherDeviceInsideTheRelinkPeriodGetsNoCode() throws Exception {
        String phone = Account.newPhone();
        // A different signature with a fresh timestamp means the number was recently tied to
        // another device.
        device(phone, "another-device");

        LoginActivity2 login = askCode(phone);

        assertTrue(ShadowToast.getTextOfLatestToast().contains("recently login from a new device"));
        assertEquals(View.GONE, login.tilPassword.getVisibility());
        assertNull(PhoneAuthProvider.lastSentCode("+91" + phone));
    }

    @Test
    public void refusedLoginShowsTheLoginErrorDialog() throws Exception {
        String phone = Account.newPhone();
        // The record matches this device, but unlike the signed-up case no account was registered
        // on the content server for this number, and the server login is expected to refuse.
        device(phone, thisDevice());

        LoginActivity2 login = askCode(phone);
        enterCode(login, phone);

        assertTrue(Account.dialogTexts().contains("Login failed"));
        assertNull(login.countryHelper.load().getAccessToken());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
