// Stand-in for the Appodeal SDK (2.x) RewardedVideoCallbacks: not served, so only what the app calls.
package com.appodeal.ads;

/** Events of Appodeal rewarded videos; onRewardedVideoFinished comes only when watched to the end. */
public interface RewardedVideoCallbacks {
    void onRewardedVideoLoaded(boolean isPrecache);

    void onRewardedVideoFailedToLoad();

    void onRewardedVideoShown();

    void onRewardedVideoShowFailed();

    void onRewardedVideoFinished(double amount, String name);

    void onRewardedVideoClosed(boolean finished);

    void onRewardedVideoExpired();

    void onRewardedVideoClicked();
}
