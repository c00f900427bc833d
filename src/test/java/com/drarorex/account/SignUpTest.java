/*
 * Drives phone sign-up from RegisterActivity to LoginActivity's code step against the test server,
 * then checks what it leaves: tokens, the Firebase user, the users document and the deviceinfo
 * signature. The main test picks the United Kingdom, so the +44 prefix is carried into the intent
 * and the documents, while the other tests use the default +91. The refusal tests cover bad input
 * on screen, a number already tied to a device, a wrong code and a register call the content
 * server rejects. The last test starts from the splash with a signed-in user and expects home.
 */
package com.drarorex.account;

import com.drarorex.AppRun;
import com.drarorex.TestServer;
import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.login.LoginActivity;
import com.drarorex.ui.register.RegisterActivity;
import com.drarorex.ui.splash.SplashActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.installations.FirebaseInstallations;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.security.HashUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-up by phone through RegisterActivity and LoginActivity, and the skip when already signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Before
    public void signedOut() {
        FirebaseAuth.getInstance().signOut();
    }

    private static DocumentSnapshot document(String path) {
        com.google.android.gms.tasks.Task<DocumentSnapshot> read = FirebaseFirestore.getInstance()
                .collection(path.split("/")[0]).document(path.split("/")[1]).get();
        TestServer.idleUntil(read::isComplete, 5000);
        return read.getResult();
    }

    @Test
    public void signUpByPhoneSavesTokensUserAndDeviceThenOpensHome() throws Exception {
        String phone = Account.newPhone();
        String full = "+44" + phone;
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.countrySpinner.setSelection(java.util.Arrays.asList(app.register.CountryCodes.countries).indexOf("United Kingdom"));
        // Settling with no delay runs the pending selection callback, which fills the country code
        // field checked next.
        AppRun.settle(Duration.ZERO);
        assertEquals("44", register.inputCountryCode.getEditText().getText().toString());
        Account.type(register.tilName, "Asha");
        // The register screen takes the phone number in tilEmail, which is also where a bad
        // number's error appears.
        Account.type(register.tilEmail, phone);
        register.findViewById(com.drarorex.R.id.btn_register).performClick();

        LoginActivity code = Account.open(register, LoginActivity.class);
        // The code screen gets the full number, with its country prefix, as the phonenumber extra.
        assertEquals(full, code.getIntent().getStringExtra("phonenumber"));
        TestServer.idleUntil(() -> code.btn_login.getVisibility() == android.view.View.VISIBLE, 10000);
        Account.type(code.tilPassword, com.google.firebase.auth.PhoneAuthProvider.lastSentCode(full));
        code.btn_login.performClick();
        Account.waitStarted(code);

        assertEquals(BaseActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
        assertEquals(full, FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());
        assertNotNull(code.preferences.load().getAccessToken());
        assertNotNull(code.preferences.load().getRefreshToken());
        assertEquals("Asha", document("users/" + full).getString("name"));
        com.google.android.gms.tasks.Task<String> fid = FirebaseInstallations.getInstance().getId();
        TestServer.idleUntil(fid::isComplete, 5000);
        String device = "deviceinfo/" + HashUtils.hash(full, "YOUR_PHONE_HASH_KEY");
        // The device record may be written after home opens, so the test waits for it to exist
        // rather than reading once.
        TestServer.idleUntil(() -> document(device).exists(), 5000);
        // The signature is the installation id hashed with the signature salt, and the document id
        // is the full number hashed with the phone key.
        assertEquals(HashUtils.hash(fid.getResult(), "YOUR_SIGNATURE_SALT"), document(device).getString("signature"));
    }

    @Test
    public void signUpRefusesAnEmptyNameAndABadPhoneOnScreen() {
        // A name of only spaces and a number with letters must each set an error on its own field,
        // and no screen may start.
        RegisterActivity register = Account.submitSignUp("  ", "12ab");
        AppRun.settle(Duration.ZERO);

        assertNotNull(register.tilName.getError());
        assertNotNull(register.tilEmail.getError());
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void signUpWithANumberAlreadyOnADeviceSaysSo() {
        String phone = Account.newPhone();
        Account.signUp("Ravi", phone);
        FirebaseAuth.getInstance().signOut();

        // A second sign-up with the same number finds the first one's device record and is refused
        // with a toast.
        RegisterActivity again = Account.submitSignUp("Ravi", phone);
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000);

        assertTrue(ShadowToast.getTextOfLatestToast().contains("already registered"));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void wrongCodeIsRefused() {
        String phone = Account.newPhone();
        LoginActivity code = Account.open(Account.submitSignUp("Mina", phone), LoginActivity.class);
        TestServer.idleUntil(() -> code.btn_login.getVisibility() == android.view.View.VISIBLE, 10000);
        String sent = com.google.firebase.auth.PhoneAuthProvider.lastSentCode("+91" + phone);
        // Whichever of 000000 or 111111 differs from the sent code is typed, so the entry is
        // always wrong; for example, if 000000 was sent, 111111 is typed.
        Account.type(code.tilPassword, sent.equals("000000") ? "111111" : "000000");
        code.btn_login.performClick();
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000);

        assertTrue(ShadowToast.getTextOfLatestToast().contains("invalid"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(code.preferences.load().getAccessToken());
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    @Test
    public void failedRegisterShowsTheErrorDialogAndClearsTheSession() throws Exception {
        String phone = Account.newPhone();
        // The number is registered on the content server beforehand under another name and
        // password, so the app's own register call for it is expected to fail.
        Account.post("register", "name", "Other", "email", "+91" + phone, "password", "elsewhere");

        LoginActivity code = Account.enterCode("Lena", phone);

        assertTrue(Account.dialogTexts().contains("Registration failed"));
        assertNull(shadowOf(code).getNextStartedActivity());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(code.preferences.load().getAccessToken());
        // PHONE_TOKEN is checked as well, so a failed register leaves no part of a session behind.
        assertFalse(Account.prefs().contains("PHONE_TOKEN"));
    }

    @Test
    public void signedInUserWithATokenSkipsSignUp() {
        Account.signUp("Omar", Account.newPhone());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds lets the splash start RegisterActivity; that screen, seeing a signed-in user
        // with a token, goes straight on to BaseActivity.
        AppRun.settle(Duration.ofMillis(2000));
        RegisterActivity register = Account.open(splash, RegisterActivity.class);

        assertEquals(BaseActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }
}
