/*
 * Load callback used when StreamViewHolder reloads the shared AdMob ad after one closes. It keeps
 * no reference to the adapter and ignores both outcomes.
 */
package app.ads.reward;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class StreamAdLoadCallback extends RewardedAdLoadCallback {
    public StreamAdLoadCallback(StreamAdapter streamAdapter) {
    }

    @Override
    public void onRewardedAdLoaded() {

    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {

    }
}
