/*
 * Handles the "watch ads to play" tap in the episode unlock dialog. It reads the default ad
 * network from the adapter's ad config and starts that network's rewarded flow for the held
 * episode and position. The flows are static SeasonsAdapter helpers, or an AdRewardCallback for
 * the Appodeal case, and these are what later play the episode.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.drarorex.ui.vallevo.ValleVoActivity;

import java.util.Random;

import app.data.model.series.Episode;

public final class AdNetworkChoiceListener implements View.OnClickListener {
    public final int position;
    public final Episode sources;
    public final Dialog dialog;
    public final SeasonsAdapter.SeasonViewHolder holder;

    public AdNetworkChoiceListener(SeasonsAdapter.SeasonViewHolder holder, Episode sources, int position, Dialog dialog) {
        this.holder = holder;
        this.sources = sources;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SeasonsAdapter.SeasonViewHolder viewHolder = this.holder;
        Episode episode = this.sources;
        int episodePosition = this.position;
        Dialog adDialog = this.dialog;

        // The config is loaded again on each tap, so a changed default network takes effect
        // without rebuilding the dialog. A value matching none of the five names or "Auto" shows
        // no ad.
        String adNetwork = viewHolder.adapter.adConfig.load().getDefaultNetwork();
        if ("StartApp".equals(adNetwork)) {
            SeasonsAdapter.loadStartAppVideo(viewHolder.adapter, episode, episodePosition);
        } else if ("UnityAds".equals(adNetwork)) {
            SeasonsAdapter.showUnityVideo(viewHolder.adapter, episode, episodePosition);
        } else if ("Admob".equals(adNetwork)) {
            SeasonsAdapter.showRewardedVideo(viewHolder.adapter, episode, episodePosition);
        } else if ("Appodeal".equals(adNetwork)) {
                // Throws ClassCastException unless the host context is a ValleVoActivity; the
                // callback is registered after show is called.
                Appodeal.show((ValleVoActivity) viewHolder.adapter.context, 128);
                Appodeal.setRewardedVideoCallbacks(new AdRewardCallback(viewHolder, episode, episodePosition));
        } else if ("Facebook".equals(adNetwork)) {
            SeasonsAdapter.loadFacebookVideo(viewHolder.adapter, episode, episodePosition);
        } else if ("Auto".equals(adNetwork)) {
            // In "Auto" mode a fresh Random picks 0 to 3, one of four networks. Appodeal is not in
            // this set, so a draw of 2, for example, runs the rewarded video helper.
            viewHolder.adapter.random = new Random();
            int choice = viewHolder.adapter.random.nextInt(4);
            switch(choice) {
                case 0:
                    SeasonsAdapter.loadStartAppVideo(viewHolder.adapter, episode, episodePosition);
                    break;
                case 1:
                    SeasonsAdapter.showUnityVideo(viewHolder.adapter, episode, episodePosition);
                    break;
                case 2:
                    SeasonsAdapter.showRewardedVideo(viewHolder.adapter, episode, episodePosition);
                    break;
                case 3:
                    SeasonsAdapter.loadFacebookVideo(viewHolder.adapter, episode, episodePosition);
                    break;
                default:
                    SeasonsAdapter.showRewardedVideo(viewHolder.adapter, episode, episodePosition);
            }
        }

        // The dialog is dismissed on every path, including an unknown network, once the ad flow
        // has been started.
        adDialog.dismiss();
    }
}
