/*
 * When `banner.a` is non-null, sets its banner height to `banner.c`, adds `banner.d` to it and
 * passes it to `banner.b`'s `onBannerLoaded`. Otherwise it does nothing.
 */
package app.network.facebook;

import com.appodealx.facebook.FacebookBanner;

public class FacebookBannerShowTask implements Runnable {
    public final FacebookBanner banner;

    public FacebookBannerShowTask(FacebookBanner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        if (banner.a != null) {
            banner.a.setBannerHeight(banner.c);
            banner.a.addView(banner.d);
            banner.b.onBannerLoaded(banner.a);
        }
    }
}
