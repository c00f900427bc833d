/*
 * Handles a tap on the watch-an-ad control of the unlock dialog for an Episode. The ad network
 * from the app settings selects the EpisodeAdHandler loader. For Appodeal it shows the ad on the
 * host's context and registers a PlayerRewardCallback for this handler and episode. "Auto" draws a
 * network at random, with Appodeal among the choices. Once the chosen ad has been requested, the
 * dialog is dismissed whatever the network.
 */
package app.player.purchase;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.drarorex.ui.base.BaseActivity;

import app.data.model.series.Episode;

import java.util.Random;

public final class EpisodeAdClickListener implements View.OnClickListener{

    public final EpisodeHost.EpisodeAdHandler host;
    public final Episode episode;
    public final Dialog dialog;

    public EpisodeAdClickListener(EpisodeHost.EpisodeAdHandler host, Episode episode, Dialog dialog){
        super();
        this.host = host;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view){

        EpisodeHost.EpisodeAdHandler episodeAdHandler = this.host;
        Episode episode = this.episode;
        Dialog dialog = this.dialog;

        // The constant is on the left of each equals, so a null setting cannot throw here; it just
        // matches nothing.
        String adNetwork = episodeAdHandler.episodeHost.appConfig.getSettings().getDefaultNetwork();
        if("StartApp".equals(adNetwork)) {
            episodeAdHandler.loadStartAppAd(episode);

        } else {
            if("UnityAds".equals(adNetwork)) {
                episodeAdHandler.loadUnityAd(episode);

            } else {
                if("Admob".equals(adNetwork)) {


                } else {
                    if("Facebook".equals(adNetwork)) {
                        episodeAdHandler.loadFacebookAd(episode);

                    } else {
                        if("Appodeal".equals(adNetwork)) {
                            // The host context must be a BaseActivity or the cast throws. Setting
                            // the callbacks right after show ties the reward to this episode.
                            Appodeal.show((BaseActivity) episodeAdHandler.episodeHost.context, 128);
                            Appodeal.setRewardedVideoCallbacks(new PlayerRewardCallback(episodeAdHandler, episode));
                        } else {
                            if("Auto".equals(adNetwork)) {

                                // choose a network at random
                                episodeAdHandler.episodeHost.random = new Random();
                                // nextInt(5) yields 0 to 4. 0 loads StartApp, 1 loads Unity, 3
                                // loads Facebook, and 4 shows Appodeal with the same callback
                                // setup as the fixed Appodeal branch.
                                int pick = episodeAdHandler.episodeHost.random.nextInt(5);
                                if(pick != 0) {
                                    if(pick != 1) {
                                        if(pick != 3) {
                                            if(pick == 4) {
                                                Appodeal.show((BaseActivity) episodeAdHandler.episodeHost.context, 128);
                                                Appodeal.setRewardedVideoCallbacks(new PlayerRewardCallback(episodeAdHandler, episode));
                                            }

                                        } else {
                                            episodeAdHandler.loadFacebookAd(episode);
                                        }

                                    } else {
                                        episodeAdHandler.loadUnityAd(episode);
                                    }

                                } else {
                                    episodeAdHandler.loadStartAppAd(episode);
                                }
                            }
                        }
                    }
                }
            }
        }

        dialog.dismiss();
    }
}
