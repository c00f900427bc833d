/*
 * Runs when a Play services Task succeeds. It signs out of Firebase, clears the session, config
 * and app stores and the user's list, then opens SplashActivity and closes settings.
 */
package app.settings.callbacks;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;
import com.drarorex.ui.settings.SettingsActivity;
import com.drarorex.ui.splash.SplashActivity;

public final class LogoutSuccessListener implements OnSuccessListener {
    public final SettingsActivity activity;

    public LogoutSuccessListener(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        this.activity.firebaseAuth.signOut();
        // Unlike LogoutListener, this path leaves userInfo, history and the cache as they are.
        this.activity.sessionHelper.clear();
        this.activity.configHolder.clear();
        this.activity.appHelper.clear();
        this.activity.moviesListViewModel.clearMyList();
        this.activity.startActivity(new Intent(this.activity, SplashActivity.class));
        this.activity.finish();
    }
}
