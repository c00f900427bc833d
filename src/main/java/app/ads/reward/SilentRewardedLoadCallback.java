/*
 * Serves as an AdMob rewarded-ad load callback. The constructor ignores the RewardAdGate it is
 * given, and both load handlers are empty, so a load success or failure triggers nothing.
 */
package app.ads.reward;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class SilentRewardedLoadCallback extends RewardedAdLoadCallback {
    public SilentRewardedLoadCallback(RewardAdGate adGate) {
    }

    @Override
    public void onRewardedAdLoaded() {
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError error) {
    }
}
