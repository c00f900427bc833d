// Stand-in for the AppodealX SDK (Appodeal header bidding) BannerListener: not served, so only what the app calls.
package com.appodealx.sdk;

/** Events of a banner. */
public interface BannerListener {
    void onBannerLoaded(BannerView bannerView);

    void onBannerFailedToLoad(AdError error);

    void onBannerClicked();

    void onBannerExpired();
}
