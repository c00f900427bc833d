/*
 * When `banner.a` is non-null, fixes its banner height at 50, adds `banner.c` to it and reports it
 * through `banner.b`'s `onBannerLoaded`. Otherwise nothing happens.
 */
package app.network.mytarget;

import com.appodealx.mytarget.MyTargetBanner;

public class MyTargetBannerShowTask implements Runnable {
    public final MyTargetBanner banner;

    public MyTargetBannerShowTask(MyTargetBanner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        if (banner.a != null) {
            banner.a.setBannerHeight(50);
            banner.a.addView(banner.c);
            banner.b.onBannerLoaded(banner.a);
        }
    }
}
