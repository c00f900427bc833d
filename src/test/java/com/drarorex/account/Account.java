package com.drarorex.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import com.drarorex.TestServer;
import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.login.LoginActivity;
import com.drarorex.ui.register.RegisterActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the account tests: a fresh phone number, typing, opening the screen an activity
 * started, signing up through the app's screens, and calls straight to the content server.
 */
final class Account {

    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private Account() {
    }

    /** A national number (for India, the sign-up screen's default country) used by no other test. */
    static String newPhone() {
        return String.format("98%08d", NEXT.incrementAndGet() % 100000000);
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    static void type(TextInputLayout field, String text) {
        EditText edit = field.getEditText();
        edit.setText(text);
    }

    static void waitStarted(Activity from) {
        TestServer.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 10000);
    }

    /** Builds the screen the given one started, checking its class. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        waitStarted(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Fills the sign-up form and submits it. */
    static RegisterActivity submitSignUp(String name, String phone) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register.tilName, name);
        type(register.tilEmail, phone);
        register.findViewById(com.drarorex.R.id.btn_register).performClick();
        return register;
    }

    /** Goes through the sign-up screen and types the code sent; returns the code screen. */
    static LoginActivity enterCode(String name, String phone) {
        LoginActivity code = open(submitSignUp(name, phone), LoginActivity.class);
        TestServer.idleUntil(() -> code.btn_login.getVisibility() == View.VISIBLE, 10000);
        type(code.tilPassword, PhoneAuthProvider.lastSentCode("+91" + phone));
        code.btn_login.performClick();
        return code;
    }

    /** Signs up through the sign-up and code screens, until the code screen opens the next one. */
    static LoginActivity signUp(String name, String phone) {
        LoginActivity code = enterCode(name, phone);
        waitStarted(code);
        assertEquals(BaseActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
        return code;
    }

    /** Waits for a dialog and returns the texts it shows. */
    static String dialogTexts() {
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        StringBuilder out = new StringBuilder();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** POSTs a form to the content server and returns its JSON answer (or the error's). */
    static JsonObject post(String path, String... fields) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("drarorex.base_url") + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Accept", "application/json");
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
        try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(scanner.hasNext() ? scanner.next() : "{}").getAsJsonObject();
        }
    }
}
