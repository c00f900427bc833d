/*
 * Click handler for the watch-ads button of the unlock dialog. It reads the default ad network
 * from the adapter's config and shows a rewarded ad from that network for the given episode and
 * season, then dismisses the dialog. StartApp, Unity and Facebook go through the holder's show
 * methods. Appodeal is shown directly and given an AppodealRewardListener. "Admob" and any unknown
 * name show no ad.
 */
package app.player.purchase;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.data.model.series.Episode;

import java.util.Random;

public final class WatchAdClickListener implements View.OnClickListener {

    public final EpisodeServerAdapter.EpisodePlayerHolder owner;
    public final Episode episode;
    public final Dialog dialog;
    public final int season;

    public WatchAdClickListener(EpisodeServerAdapter.EpisodePlayerHolder owner, Episode episode, int season, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.season = season;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeServerAdapter.EpisodePlayerHolder holder = this.owner;
        Episode e = this.episode;
        int s0 = this.season;
        Dialog d = this.dialog;
        String adNetwork = holder.outer.adConfig.getConfig().getDefaultNetwork();
        if ("StartApp".equals(adNetwork)) {
            holder.showStartAppRewardedAd(e, s0);
        } else if ("UnityAds".equals(adNetwork)) {
            holder.showUnityRewardedAd(e, s0);
        } else if (!"Admob".equals(adNetwork)) {
            if ("Facebook".equals(adNetwork)) {
                holder.showFacebookRewardedAd(e, s0);
            } else if ("Appodeal".equals(adNetwork)) {
                Appodeal.show((EasyPlexMainPlayer) holder.outer.context, 128);
                // AppodealRewardListener carries this holder, episode and season for the reward
                // callbacks.
                Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(holder, e, s0));
            } else if ("Auto".equals(adNetwork)) {
                // Pick a network at random; a roll of 2 shows nothing
                holder.outer.random = new Random();
                // nextInt(5) returns 0 to 4 with equal odds: 0 StartApp, 1 Unity, 3 Facebook, 4
                // Appodeal. For example, a roll of 3 fails l != 3 and reaches the Facebook else.
                int l = holder.outer.random.nextInt(5);
                if (l != 0) {
                    if (l == 1) {
                        holder.showUnityRewardedAd(e, s0);
                    } else if (l != 3) {
                        if (l == 4) {
                            Appodeal.show((EasyPlexMainPlayer) holder.outer.context, 128);
                            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(holder, e, s0));
                        }
                    } else {
                        holder.showFacebookRewardedAd(e, s0);
                    }
                } else {
                    holder.showStartAppRewardedAd(e, s0);
                }
            }
        }
        // Reached on every path, so the dialog closes even when no ad was shown.
        d.dismiss();
    }
}
