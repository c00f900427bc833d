/*
 * Load callback for the ad created on each bind. It keeps no reference to the holder and takes no
 * action whether loading succeeds or fails.
 */
package app.anime.details.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class InitialRewardedAdCallback extends RewardedAdLoadCallback {

    public InitialRewardedAdCallback(EpisodeAdapter.EpisodeViewHolder episodeViewHolder) {

    }

    @Override
    public void onRewardedAdLoaded() {

    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError adError) {

    }
}
