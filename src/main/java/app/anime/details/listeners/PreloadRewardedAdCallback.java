/*
 * Load callback for ads reloaded after one closes. It ignores the adapter it receives and does
 * nothing on success or failure.
 */
package app.anime.details.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class PreloadRewardedAdCallback extends RewardedAdLoadCallback {
    public PreloadRewardedAdCallback(EpisodeAdapter episodeAdapter) {

    }

    @Override
    public void onRewardedAdLoaded() {

    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError adError) {

    }
}
