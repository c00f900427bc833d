package app.vallevo;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.drarorex.ui.vallevo.ValleVoActivity;

import java.util.Random;

import app.data.episode.Episode;

/**
 * Shows a rewarded ad from the configured network; completing it plays the chosen episode.
 */
public final class AdNetworkChoiceListener implements View.OnClickListener {
    public final int position;
    public final Episode sources;
    public final Dialog dialog;
    public final EpisodeHost.SeasonViewHolder holder;

    public AdNetworkChoiceListener(EpisodeHost.SeasonViewHolder holder, Episode sources, int position, Dialog dialog) {
        this.holder = holder;
        this.sources = sources;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeHost.SeasonViewHolder viewHolder = this.holder;
        Episode episode = this.sources;
        int episodePosition = this.position;
        Dialog adDialog = this.dialog;

        // Names are matched exactly and case-sensitively; an unknown name shows no ad but still
        // closes the dialog.
        String adNetwork = viewHolder.host.adConfig.getSettings().getRewardedAdNetwork();
        if ("StartApp".equals(adNetwork)) {
            EpisodeHost.loadStartAppVideo(viewHolder.host, episode, episodePosition);
        } else if ("UnityAds".equals(adNetwork)) {
            EpisodeHost.showUnityVideo(viewHolder.host, episode, episodePosition);
        } else if ("Admob".equals(adNetwork)) {
            EpisodeHost.showRewardedVideo(viewHolder.host, episode, episodePosition);
        } else if ("Appodeal".equals(adNetwork)) {
                // Throws ClassCastException unless the host context is a ValleVoActivity; the
                // callback is registered after show is called.
                Appodeal.show((ValleVoActivity) viewHolder.host.context, 128);
                Appodeal.setRewardedVideoCallbacks(new AdRewardCallback(viewHolder, episode, episodePosition));
        } else if ("Facebook".equals(adNetwork)) {
            EpisodeHost.loadFacebookVideo(viewHolder.host, episode, episodePosition);
        } else if ("Auto".equals(adNetwork)) {
            // A new Random on every tap, stored on the host; Appodeal is never picked here.
            viewHolder.host.random = new Random();
            // Yields 0 to 3, so each of the four cases below gets a quarter of taps and default is
            // never reached.
            int choice = viewHolder.host.random.nextInt(4);
            switch(choice) {
                case 0:
                    EpisodeHost.loadStartAppVideo(viewHolder.host, episode, episodePosition);
                    break;
                case 1:
                    EpisodeHost.showUnityVideo(viewHolder.host, episode, episodePosition);
                    break;
                case 2:
                    EpisodeHost.showRewardedVideo(viewHolder.host, episode, episodePosition);
                    break;
                case 3:
                    EpisodeHost.loadFacebookVideo(viewHolder.host, episode, episodePosition);
                    break;
                default:
                    EpisodeHost.showRewardedVideo(viewHolder.host, episode, episodePosition);
            }
        }

        // The dialog closes on every path, whether or not an ad was started.
        adDialog.dismiss();
    }
}
