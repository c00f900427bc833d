/*
 * Appodeal rewarded video listener that plays a single episode only after the ad has been watched
 * to the end.
 */
package app.vallevo;

import com.appodeal.ads.RewardedVideoCallbacks;

import app.data.model.series.Episode;

public class AdRewardCallback implements RewardedVideoCallbacks {
    public final int position;
    public final Episode sources;
    public final SeasonsAdapter.SeasonViewHolder holder;

    public AdRewardCallback(SeasonsAdapter.SeasonViewHolder holder, Episode sources, int position) {
        this.holder = holder;
        this.sources = sources;
        this.position = position;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String s) {
        // Uses the holder's adapter with the episode and list position captured when the callback
        // was built, so the episode shown at tap time is played even if the row is rebound later.
        SeasonsAdapter.playEpisode(holder.adapter, sources, position);

    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
