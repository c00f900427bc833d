/*
 * Handles the watch-ads button of the unlock dialog. It reads the default network name from
 * adsHelper and calls the adapter's matching rewarded-ad method with the episode and quality.
 * "Auto" picks a method at random, and a name matching none of the five strings starts no ad. The
 * dialog is dismissed in every case.
 */
package app.anime.details.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.Random;

import app.data.model.series.Episode;

public final class WatchAdsClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int quality;
    public final EpisodeAdapter.EpisodeViewHolder host;
    public final Episode streams;

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.EpisodeViewHolder host = this.host;
        Episode streams = this.streams;
        int quality = this.quality;
        Dialog dialog = this.dialog;
        String adNetwork = host.adapter.adsHelper.load().getDefaultNetwork();
        // The matches are exact and case-sensitive, and a null name matches none of them.
        if ("StartApp".equals(adNetwork)) {
            host.adapter.showStartAppRewardedAd(streams, quality);
        } else if ("UnityAds".equals(adNetwork)) {
            host.adapter.showUnityRewardedAd(streams, quality);
        } else if ("Admob".equals(adNetwork)) {
            host.adapter.showRewardedAd(streams, quality);
        } else if ("Facebook".equals(adNetwork)) {
            host.adapter.showFacebookRewardedAd(streams, quality);
        } else if ("Auto".equals(adNetwork)) {
            // Pick one of the ad networks at random
            EpisodeAdapter adapter = host.adapter;
            // Each "Auto" tap replaces adapter.random with a new Random.
            adapter.random = new Random();
            // nextInt(4) yields 0 to 3, and 0, 1, 2 and 3 each select a different one of the four
            // ad methods.
            int randomNumber = adapter.random.nextInt(4);
            if (randomNumber == 0) {
                adapter.showStartAppRewardedAd(streams, quality);
            } else if (randomNumber == 1) {
                adapter.showUnityRewardedAd(streams, quality);
            } else if (randomNumber == 2) {
                adapter.showRewardedAd(streams, quality);
            } else if (randomNumber != 3) {
                adapter.showRewardedAd(streams, quality);
            } else {
                adapter.showFacebookRewardedAd(streams, quality);
            }
        }
        dialog.dismiss();
    }

    public WatchAdsClickListener(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, Episode episode, int quality, Dialog dialog) {
        this.host = episodeViewHolder;
        this.streams = episode;
        this.quality = quality;
        this.dialog = dialog;
    }
}
