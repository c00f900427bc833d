/*
 * Handles the "watch ads to play" tap in the subscribe dialog. It reads the configured rewarded
 * network from the outer holder's appConfigPrefs. It then asks the RewardViewHolder to show that
 * network's ad for the chosen Media, or shows an Appodeal rewarded video with an
 * AdapterRewardVideoCallback. In "Auto" mode one of the five paths is picked at random. The dialog
 * is closed after the ad request, whichever branch ran.
 */
package app.ads.reward;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.base.BaseActivity;

import java.util.Random;

public final class AdNetworkChoiceListener implements View.OnClickListener {
    public final StreamHost.RewardViewHolder viewHolder;
    public final Media media;
    public final Dialog dialog;

    public AdNetworkChoiceListener(StreamHost.RewardViewHolder viewHolder, Media media, Dialog dialog) {
        this.viewHolder = viewHolder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // If the stored value is null or matches none of the names below, no ad is requested and
        // the tap only closes the dialog.
        String s = viewHolder.outer.appConfigPrefs.load().getRewardedAdNetwork();
                    if("StartApp".equals(s)){
            viewHolder.showStartAppAd(media);
        }  else if("UnityAds".equals(s)){
            viewHolder.showUnityAd(media);
        } else if("Admob".equals(s)){
            viewHolder.showAdmobAd(media);
        } else if("Facebook".equals(s)){
            viewHolder.showFacebookAd(media);
        } else if("Appodeal".equals(s)){
            // show() is called first and the callback for this media is set right after; each tap
            // builds a new callback object.
            Appodeal.show((BaseActivity)viewHolder.outer.context, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AdapterRewardVideoCallback(viewHolder, media));
        } else if("Auto".equals(s)){
            viewHolder.outer.random = new Random();
            // nextInt((4 - 0) + 1) + 0 is nextInt(5), so i is 0 to 4; for example 3 shows the
            // Facebook ad and 4 takes the Appodeal path.
            int i = viewHolder.outer.random.nextInt((4 - 0) + 1) + 0;
            switch (i) {
                case 0:
                    viewHolder.showStartAppAd(media);
                    break;
                case 1:
                    viewHolder.showUnityAd(media);
                    break;
                case 2:
                    viewHolder.showAdmobAd(media);
                    break;
                case 3:
                    viewHolder.showFacebookAd(media);
                    break;
                case 4:
                    Appodeal.show((BaseActivity)viewHolder.outer.context, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new AdapterRewardVideoCallback(viewHolder, media));
                    break;
                default:
                    viewHolder.showAdmobAd(media);
                    break;
            }
        }
        // Reached on every branch, so the dialog closes while the ad is still loading or showing.
        dialog.dismiss();
    }
}
