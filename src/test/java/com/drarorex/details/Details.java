package com.drarorex.details;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import app.data.model.auth.AuthInfo;

import com.drarorex.AppRun;
import com.drarorex.R;
import com.drarorex.TestServer;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.login.LoginActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the details tests: a signed-up user, titles from the content server, screens. */
final class Details {

    private static final AtomicInteger NEXT_PHONE = new AtomicInteger((int) (System.nanoTime() % 100000));

    private Details() {
    }

    /** Signs a new user up through the app's own sign-up and code screens. Returns the phone. */
    static String signUp() {
        String phone = "98" + String.format("%08d", NEXT_PHONE.incrementAndGet() % 100000000);
        Activity register = AppRun.launch();
        type(register, R.id.til_name, "Tester");
        type(register, R.id.til_email, phone);
        register.findViewById(R.id.btn_register).performClick();
        TestServer.idleUntil(() -> shadowOf(register).peekNextStartedActivity() != null, 10000);
        Activity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(register).getNextStartedActivity()).setup().get();
        String full = "+91" + phone;
        TestServer.idleUntil(() -> PhoneAuthProvider.lastSentCode(full) != null, 10000);
        type(login, R.id.til_password, PhoneAuthProvider.lastSentCode(full));
        login.findViewById(R.id.btn_login).performClick();
        TestServer.idleUntil(() -> login.isFinishing(), 10000);
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            throw new AssertionError("sign-up did not sign in");
        }
        account();
        return full;
    }

    /**
     * Stores the user's account (GET user) as the home screen's AuthInfoObserver does; home itself
     * belongs to another issue.
     */
    static void account() {
        AuthInfo info = new Gson().fromJson(call("GET", "user", null), AuthInfo.class);
        prefs().edit().putInt("premuim", info.getPremium()).putInt("id", info.getId())
                .putString("name", info.getName()).putString("expired_in", info.getExpiredIn()).commit();
    }

    /** The app's preferences file (tokens, the user's account details, settings). */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
    }

    /** Buys the monthly plan on the content server (as the Stripe payment screen does), then home reloads the account. */
    static void makePremium() {
        post("addPlanToUser", "stripe_token=tok_test&stripe_plan_id=plan_monthly&stripe_plan_price=4.99");
        account();
    }

    /** Posts a form to the content server as the signed-in user. */
    static String post(String path, String form) {
        return call("POST", path, form);
    }

    private static String call(String method, String path, String form) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("drarorex.base_url") + path).openConnection();
            http.setRequestMethod(method);
            http.setRequestProperty("Authorization", "Bearer " + prefs().getString("ACCESS_TOKEN", ""));
            if (form != null) {
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            }
            if (http.getResponseCode() != 200) {
                throw new AssertionError(path + " answered " + http.getResponseCode());
            }
            try (InputStream in = http.getInputStream()) {
                return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void type(Activity screen, int inputLayoutId, String text) {
        View view = screen.findViewById(inputLayoutId);
        EditText edit = view instanceof EditText ? (EditText) view
                : ((com.google.android.material.textfield.TextInputLayout) view).getEditText();
        edit.setText(text);
    }

    /** A title as the content server answers it (e.g. "movies/show/5101"), read with the app's model. */
    static Media media(String path) {
        return media(path, "", "");
    }

    /** The same, with one text of the answer replaced (a title the data does not hold). */
    static Media media(String path, String text, String replacement) {
        try (InputStream in = new URL(System.getProperty("drarorex.base_url") + path).openStream()) {
            String json = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            return new Gson().fromJson(text.isEmpty() ? json : json.replace(text, replacement), Media.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens a details screen as the app's cards do: the title in the extra "movie". */
    static <T extends Activity> T open(Class<T> type, Media media) {
        return open(type, new Intent().putExtra("movie", media));
    }

    static <T extends Activity> T open(Class<T> type, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // Screens started before this one are not its doing.
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits as idleUntil does, letting the main looper's clock run so frames and layout happen. */
    static void await(java.util.function.BooleanSupplier condition) {
        TestServer.idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return condition.getAsBoolean();
        }, 10000);
    }

    /** The dialog shown last, once it is showing. */
    static Dialog shownDialog() {
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        return ShadowDialog.getLatestDialog();
    }

    /** The activity the screen started next, waiting for it. */
    static Intent started(Activity screen) {
        TestServer.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 10000);
        return shadowOf(screen).getNextStartedActivity();
    }
}
