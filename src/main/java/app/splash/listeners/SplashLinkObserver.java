/*
 * Saves the link and click-through URL from each AdLinkInfo emission under "link" and
 * "clickThroughUrl". It writes through the splash activity's ClickThroughPrefs editor and commits
 * each put as it goes, so the next emission replaces both values.
 */
package app.splash.listeners;

import app.data.model.ads.AdLinkInfo;
import app.prefs.ClickThroughPrefs;
import com.drarorex.ui.splash.SplashActivity;
import androidx.lifecycle.Observer;

public final class SplashLinkObserver implements Observer {

    public final SplashActivity activity;

    public SplashLinkObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object object) {
        SplashActivity splashActivity = this.activity;
        AdLinkInfo info = (AdLinkInfo) object;
        ClickThroughPrefs prefs = splashActivity.dialogBinding;
        prefs.editor.putString("link", info.getLink()).commit();
        prefs.editor.putString("clickThroughUrl", info.getClickThroughUrl()).commit();
        prefs.editor.apply();
    }
}
