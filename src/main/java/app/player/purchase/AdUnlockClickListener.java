/*
 * Handles a tap on the watch-an-ad control of the unlock dialog for a Media item. The ad network
 * named in the app settings picks which AdPlaybackHandler loader runs. For Appodeal it instead
 * shows the ad directly and registers a RewardedVideoHandler for the same handler and media. With
 * "Auto" the network is drawn at random. Every path, including an unmatched or null network name,
 * ends by dismissing the dialog.
 */
package app.player.purchase;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import java.util.Random;

public final class AdUnlockClickListener implements View.OnClickListener{

    public final StreamingHost.AdPlaybackHandler host;
    public final Media media;
    public final Dialog dialog;

    public AdUnlockClickListener(StreamingHost.AdPlaybackHandler host, Media media, Dialog dialog){
        this.host = host;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        StreamingHost.AdPlaybackHandler adPlaybackHandler = this.host;
        Media media = this.media;
        Dialog dialog = this.dialog;
        // The constant is on the left of each equals, so a null network name matches no branch
        // instead of throwing.
        String adNetwork = adPlaybackHandler.streamingHost.appConfig.getSettings().getDefaultNetwork();

        if("StartApp".equals(adNetwork)) {
            adPlaybackHandler.loadStartAppAd(media);

        } else {
            if("UnityAds".equals(adNetwork)) {
                adPlaybackHandler.loadUnityAd(media);

            } else {
                if("Admob".equals(adNetwork)) {


                } else {
                    if("Appodeal".equals(adNetwork)) {

                        // The host's context must be an EasyPlexMainPlayer or this cast throws.
                        // The rewarded callbacks are set right after show, and they are bound to
                        // this handler and media.
                        Appodeal.show((EasyPlexMainPlayer) adPlaybackHandler.streamingHost.context, 128);
                        Appodeal.setRewardedVideoCallbacks(new RewardedVideoHandler(adPlaybackHandler, media));
                    } else {
                        if("Facebook".equals(adNetwork)) {
                            adPlaybackHandler.loadFacebookAd(media);
                        } else if("Auto".equals(adNetwork)) {

                            // choose a network at random
                            adPlaybackHandler.streamingHost.random = new Random();
                            // A fresh Random is stored on the host on every click. nextInt(4)
                            // gives 0 to 3, where 0 loads StartApp, 1 loads Unity and 3 loads
                            // Facebook.
                            int pick = adPlaybackHandler.streamingHost.random.nextInt(4);
                            if(pick != 0) {
                                if(pick != 1) {
                                    if(pick == 3) {
                                        adPlaybackHandler.loadFacebookAd(media);
                                    }

                                } else {
                                    adPlaybackHandler.loadUnityAd(media);
                                }

                            } else {
                                adPlaybackHandler.loadStartAppAd(media);
                            }
                        }
                    }
                }
            }
        }

        dialog.dismiss();
    }
}
