// Stand-in for Facebook Audience Network (audience-network-sdk 6.x) RewardedVideoAdListener: not served, so only what the app calls.
package com.facebook.ads;

/** Events of a rewarded video; onRewardedVideoCompleted comes only when it was watched to the end. */
public interface RewardedVideoAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
