/*
 * Reacts to an AdMob rewarded ad shown for an episode from SeasonsAdapter. Earning the reward
 * plays the stored episode, and a failure to show opens the ads-failed dialog. Closing the ad
 * replaces the adapter's rewardedAd with a new one and starts loading it.
 */
package app.vallevo;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

import app.common.ui.DialogFactory;
import app.data.model.series.Episode;

public class AdMobRewardCallback extends RewardedAdCallback {
    public final SeasonsAdapter host;
    public final Episode hConfigHolder;
    public final int stringRes;

    public AdMobRewardCallback(SeasonsAdapter host, Episode hConfigHolder, int stringRes) {
        this.host = host;
        this.hConfigHolder = hConfigHolder;
        this.stringRes = stringRes;
    }


    public void onRewardedAdClosed() {
        SeasonsAdapter seasonsAdapter = this.host;
        // The new ad uses the rewarded unit id from the adapter's settings. Playback is not
        // started here, only in onUserEarnedReward, so closing the ad without a reward does not
        // play the episode.
        seasonsAdapter.rewardedAd = new RewardedAd(seasonsAdapter.context, seasonsAdapter.adConfig.getSettings().getAdmobRewardedUnitId());
        seasonsAdapter.rewardedAd.loadAd(new AdRequest.Builder().build(), new AdMobLoadCallback(seasonsAdapter));
    }


    public void onRewardedAdFailedToShow(AdError adError) {
        super.onRewardedAdFailedToShow(adError);
        DialogFactory.showAdsFailedDialog(this.host.context);
    }


    public void onRewardedAdOpened() {
    }


    public void onUserEarnedReward(RewardItem rewardItem) {
        SeasonsAdapter.playEpisode(this.host, this.hConfigHolder, this.stringRes);
    }
}
