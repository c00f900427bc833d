package com.drarorex;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarorex.ui.splash.SplashActivity;

import app.network.ApiClient;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a user starts it: the launcher activity, then each screen it opens, until one
 * opens no other.
 */
public final class AppRun {

    private AppRun() {
    }

    /**
     * Starts the splash, lets its delay pass, and follows the screens it hands over to. The app's
     * HTTP cache is emptied first: it outlives a test here, while a fresh install starts without it.
     */
    public static Activity launch() {
        try {
            ApiClient.responseCache.evictAll();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(Duration.ofMillis(2500));
        return follow(screen);
    }

    /** Opens the screens the given one started, one after another, and returns the last. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        while (next != null) {
            try {
                Class<? extends Activity> type =
                        (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                screen = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            settle(Duration.ofMillis(500));
            next = shadowOf(screen).getNextStartedActivity();
        }
        return screen;
    }

    /** Lets network answers arrive and the main looper's delayed work run. */
    public static void settle(Duration delay) {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(delay);
    }

    /** The screen's name and the texts it shows. */
    public static String describe(Activity screen) {
        StringBuilder out = new StringBuilder(screen.getClass().getSimpleName());
        texts(screen.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                out.append("\n  ").append(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
