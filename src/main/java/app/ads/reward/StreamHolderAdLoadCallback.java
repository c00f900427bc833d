/*
 * Load callback passed for each bound row's AdMob ad. It stores nothing from the holder and does
 * nothing on either load or failure.
 */
package app.ads.reward;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class StreamHolderAdLoadCallback extends RewardedAdLoadCallback {
    public StreamHolderAdLoadCallback(StreamAdapter.StreamViewHolder holder) {
    }

    @Override
    public void onRewardedAdLoaded() {

    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {

    }
}
