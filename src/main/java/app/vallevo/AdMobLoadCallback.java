/*
 * Load callback for AdMob rewarded ads that takes no action on success or failure;
 * AdMobRewardCallback uses it when reloading.
 */
package app.vallevo;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdMobLoadCallback extends RewardedAdLoadCallback {
    public AdMobLoadCallback(SeasonsAdapter seasonsAdapter) {
    }


    public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
    }


    public void onRewardedAdLoaded() {
    }
}
