package com.drarorex.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.drarorex.AppRun;
import com.drarorex.R;
import com.drarorex.TestServer;
import com.drarorex.ui.settings.SettingsActivity;
import com.drarorex.ui.splash.SplashActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.model.auth.AuthResponse;
import app.network.ApiClient;
import app.prefs.TokenPrefs;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in user for the settings tests: phone sign-in through the Firebase stand-in, an account
 * on the content server (registered as the app's sign-up does: phone as "email"), its tokens in the
 * app's TokenPrefs; and the way to Settings from the app's start.
 */
final class Account {

    private static final AtomicInteger NEXT = new AtomicInteger(1000);

    final String name;
    final String phone;
    final String accessToken;

    private Account(String name, String phone, String accessToken) {
        this.name = name;
        this.phone = phone;
        this.accessToken = accessToken;
    }

    static Account signIn(String name) {
        forgetCachedAnswers();
        String phone = "+1555" + NEXT.incrementAndGet() + "321";
        String[] verificationId = new String[1];
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                .setPhoneNumber(phone).setTimeout(60L, TimeUnit.SECONDS).setActivity(host)
                .setCallbacks(new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    @Override
                    public void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken token) {
                        verificationId[0] = id;
                    }

                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential credential) {
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                    }
                }).build());
        TestServer.idleUntil(() -> verificationId[0] != null, 5000);
        Task<AuthResult> signIn = FirebaseAuth.getInstance().signInWithCredential(
                PhoneAuthProvider.getCredential(verificationId[0], PhoneAuthProvider.lastSentCode(phone)));
        TestServer.idleUntil(signIn::isComplete, 5000);

        JsonObject tokens = call(null, "register", "name", name, "email", phone, "password", "pw" + phone);
        AuthResponse response = new AuthResponse();
        response.setAccessToken(tokens.get("access_token").getAsString());
        response.setRefreshToken(tokens.get("refresh_token").getAsString());
        new TokenPrefs(prefs()).save(response);
        return new Account(name, phone, response.getAccessToken());
    }

    /**
     * Empties the app's HTTP response cache. It is static in ApiClient, so under Robolectric it
     * outlives the test that filled it; a new install starts without it.
     */
    static void forgetCachedAnswers() {
        try {
            ApiClient.responseCache.evictAll();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The app's one preferences file. */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    /** This user as the server has it now (GET user). */
    JsonObject onServer() {
        return call(accessToken, "user");
    }

    /** Subscribes on the server directly, as a payment on another device would. */
    void subscribeOnServer() {
        call(accessToken, "addPlanToUser", "stripe_token", "pm_other_device", "stripe_plan_id", "plan_monthly",
                "stripe_plan_price", "4.99", "pack_name", "Monthly", "pack_duration", "30");
    }

    /** GET, or POST when form fields are given, to the content server; the JSON answer. */
    static JsonObject call(String token, String path, String... form) {
        Request.Builder request = new Request.Builder().url(System.getProperty("drarorex.base_url") + path);
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        if (form.length > 0) {
            FormBody.Builder body = new FormBody.Builder();
            for (int i = 0; i < form.length; i += 2) {
                body.add(form[i], form[i + 1]);
            }
            request.post(body.build());
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String text = response.body().string();
            assertEquals(path + ": " + text, 200, response.code());
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts the app (the splash stores the server's settings) and opens Settings as the main
     * screen's menu does. The main screen itself is skipped: its home rows fail here (Picasso has no
     * context under Robolectric), which is the home area's matter.
     */
    static SettingsActivity openSettings() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppRun.settle(Duration.ofMillis(2500));
        while (shadowOf(splash).getNextStartedActivity() != null) {
            // The splash's hand-over to sign-up; this user is signed in already.
        }
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TestServer.idleUntil(() -> settings.loginViewModel.loginResult.getValue() != null
                && settings.settingsViewModel.configState.getValue() != null, 5000);
        return settings;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** The dialog on top, and a click on its button. */
    static Dialog clickInDialog(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
        return dialog;
    }
}
