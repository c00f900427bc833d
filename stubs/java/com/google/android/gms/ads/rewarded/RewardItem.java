// Stand-in for Google Mobile Ads (AdMob, play-services-ads 19.x) RewardItem: not served, so only what the app calls.
package com.google.android.gms.ads.rewarded;

/** The reward a user earned by watching a rewarded ad to the end. */
public interface RewardItem {
    int getAmount();

    String getType();
}
