// Stand-in for Google Mobile Ads (AdMob, play-services-ads 19.x) RewardedAdCallback: not served, so only what the app calls.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdError;

/** Events of a shown rewarded ad; onUserEarnedReward comes only when it was watched to the end. */
public abstract class RewardedAdCallback {
    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);

    public void onRewardedAdFailedToShow(AdError error) {
    }
}
