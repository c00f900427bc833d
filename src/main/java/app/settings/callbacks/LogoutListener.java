package app.settings.callbacks;

import android.content.Intent;
import android.view.View;

import com.drarorex.ui.settings.SettingsActivity;
import com.drarorex.ui.splash.SplashActivity;

public final class LogoutListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public LogoutListener(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The Firebase user is signed out and every local store is cleared before SplashActivity
        // starts, so the splash screen finds no session. finish() removes settings from the back stack.
        this.activity.firebaseAuth.signOut();
        this.activity.sessionHelper.clear();
        this.activity.userInfo.clear();
        this.activity.configHolder.clear();
        this.activity.appHelper.clear();
        this.activity.moviesListViewModel.clearHistory();
        SettingsActivity.clearCache(this.activity);
        this.activity.moviesListViewModel.clearMyList();
        this.activity.startActivity(new Intent(this.activity, SplashActivity.class));
        this.activity.finish();
    }
}
