package com.drarorex.home;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.drarorex.AppRun;
import com.drarorex.R;
import com.drarorex.TestServer;
import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.home.HomeFragment;
import com.drarorex.ui.login.LoginActivity;
import com.drarorex.ui.register.RegisterActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.robolectric.Shadows.shadowOf;

/**
 * A new user, as the app makes one: from the launcher, the sign-up form, the SMS code and the
 * server's register call, ending on the main shell. Each call uses a new phone number. Also
 * reaches the shell's current tab and asks the content server what a row should hold.
 */
public final class SignUp {

    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 1000000));

    private SignUp() {
    }

    /** Signs up a new user through the app's screens and returns the main shell it opens. */
    public static BaseActivity newUser() {
        // The system installs the manifest's providers before the app starts; Robolectric does
        // so only on first use, and Picasso reads its context from its provider.
        Robolectric.setupContentProvider(PicassoProvider.class);
        FirebaseAuth.getInstance().signOut();
        Activity form = AppRun.launch();
        String number = String.format("98%08d", NEXT.incrementAndGet() % 100000000);
        ((RegisterActivity) form).tilName.getEditText().setText("Tester");
        ((RegisterActivity) form).tilEmail.getEditText().setText(number);
        form.findViewById(R.id.btn_register).performClick();
        AppRun.settle(Duration.ofMillis(100));
        LoginActivity login = (LoginActivity) AppRun.follow(form);
        TestServer.idleUntil(() -> login.verificationId != null, 5000);
        login.tilPassword.getEditText().setText(PhoneAuthProvider.lastSentCode(login.phoneNumber));
        login.findViewById(R.id.btn_login).performClick();
        TestServer.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null, 10000);
        BaseActivity shell = (BaseActivity) AppRun.follow(login);
        TestServer.idleUntil(() -> home(shell).isReady, 10000);
        return shell;
    }

    /** Opens the shell again for the signed-in user (after a test changed what it reads). */
    public static BaseActivity reopen() {
        BaseActivity shell = Robolectric.buildActivity(BaseActivity.class).setup().get();
        AppRun.settle(Duration.ofMillis(100));
        return shell;
    }

    /** The fragment the nav host shows now. */
    public static Fragment tab(BaseActivity shell) {
        Fragment host = shell.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static HomeFragment home(BaseActivity shell) {
        return (HomeFragment) tab(shell);
    }

    /** The content server's answer to GET {base}path. */
    public static JsonElement get(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("drarorex.base_url") + path).openConnection();
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The titles (or series names) in the server's list under key in GET path. */
    public static List<String> titles(String path, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : get(path).getAsJsonObject().getAsJsonArray(key)) {
            JsonElement title = e.getAsJsonObject().get("title");
            out.add(title != null && !title.isJsonNull() ? title.getAsString() : e.getAsJsonObject().get("name").getAsString());
        }
        return out;
    }

    /** Labels of a list of app titles (or series names), in order. */
    public static List<String> labels(List<? extends com.drarorex.data.local.entity.Media> items) {
        List<String> out = new ArrayList<>();
        if (items != null) {
            for (com.drarorex.data.local.entity.Media m : items) {
                out.add(m.getTitle() != null ? m.getTitle() : m.getName());
            }
        }
        return out;
    }
}
