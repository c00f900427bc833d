/*
 * Receives rewarded-ad load results and ignores them: the constructor drops its view holder
 * argument and both callbacks have empty bodies.
 */
package app.vallevo;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdMobEmptyLoadCallback extends RewardedAdLoadCallback {

    public AdMobEmptyLoadCallback(SeasonsAdapter.SeasonViewHolder hViewHolder) {
    }

    public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onRewardedAdLoaded() {
    }
}
