/*
 * Gives the AdMob rewarded-ad loader a load callback whose success and failure handlers both do
 * nothing. The adapter passed to the constructor is not stored.
 */
package app.ads.reward;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class EmptyRewardedLoadCallback extends RewardedAdLoadCallback {

    public EmptyRewardedLoadCallback(MediaAdapter adapter) {
    }

    @Override
    public void onRewardedAdLoaded() {
        // Ad successfully loaded.
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError adError) {
        // Ad failed to load.
    }
}
