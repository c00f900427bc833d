/*
 * AdMob load callback that takes a StreamHost but keeps no reference to it. Both the loaded and
 * failed results are ignored.
 */
package app.ads.reward;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardAdapterAdLoader extends RewardedAdLoadCallback {
    public RewardAdapterAdLoader(StreamHost host) {
    }

    @Override
    public void onRewardedAdLoaded() {

    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {

    }
}
