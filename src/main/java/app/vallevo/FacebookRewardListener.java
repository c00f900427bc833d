/*
 * Drives a Facebook rewarded video for one episode. The ad is shown as soon as it loads, any error
 * opens the ads-failed dialog, and completing the video plays the stored episode through
 * SeasonsAdapter.playEpisode. Click, impression and close events do nothing.
 */
package app.vallevo;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

import app.common.ui.DialogFactory;
import app.data.model.series.Episode;

public class FacebookRewardListener implements RewardedVideoAdListener {
    public final SeasonsAdapter host;
    public final Episode hConfigHolder;
    public final int stringRes;

    public FacebookRewardListener(SeasonsAdapter host, Episode hConfigHolder, int stringRes) {
        this.host = host;
        this.hConfigHolder = hConfigHolder;
        this.stringRes = stringRes;
    }


    public void onAdClicked(Ad ad) {
    }


    public void onAdLoaded(Ad ad) {
        SeasonsAdapter seasonsAdapter = this.host;
        // Showing from onAdLoaded starts the ad without further user action once loading finishes.
        seasonsAdapter.rewardedVideoAd.show();
    }


    public void onError(Ad ad, AdError adError) {
        DialogFactory.showAdsFailedDialog(this.host.context);
    }


    public void onLoggingImpression(Ad ad) {
    }


    public void onRewardedVideoClosed() {
    }


    public void onRewardedVideoCompleted() {
        SeasonsAdapter.playEpisode(this.host, this.hConfigHolder, this.stringRes);
    }
}
