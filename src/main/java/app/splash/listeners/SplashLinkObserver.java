package app.splash.listeners;

import app.core.data.model.ads.AdLinkInfo;
import app.prefs.ClickThroughPrefs;
import com.drarorex.ui.splash.SplashActivity;
import e.r.c0;

public final class SplashLinkObserver implements c0 {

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
