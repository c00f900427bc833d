/*
 * Moves from the splash screen to RegisterActivity. It then finishes the splash activity, so back
 * navigation from registration does not return to it.
 */
package app.splash.listeners;

import android.app.Activity;
import android.content.Intent;

import com.drarorex.ui.register.RegisterActivity;
import com.drarorex.ui.splash.SplashActivity;

public final class OpenRegisterRunnable implements Runnable {

    public final SplashActivity activity;

    public OpenRegisterRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        Activity current = this.activity;
        current.startActivity(new Intent(current, RegisterActivity.class));
        current.finish();
    }
}
