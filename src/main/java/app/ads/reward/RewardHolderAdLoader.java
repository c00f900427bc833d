/*
 * AdMob load callback built with a RewardViewHolder that it does not store. It does nothing on
 * either a successful load or a failure.
 */
package app.ads.reward;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardHolderAdLoader extends RewardedAdLoadCallback {
    public RewardHolderAdLoader(StreamHost.RewardViewHolder viewHolder) {
    }

    @Override
    public void onRewardedAdLoaded() {

    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {

    }
}
