/*
 * Handles the ad button tap for one Media. It reads getDefaultNetwork() rather than
 * getRewardedAdNetwork(), calls the DetailViewHolder's show method for the named network, and then
 * closes the dialog. "Auto" draws one of five paths at random, with a new Random stored on the
 * adapter for each tap.
 */
package app.ads.reward;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.base.BaseActivity;

import java.util.Random;

/**
 * Detail-screen counterpart of AdNetworkChoiceListener. It reads the adapter's appConfigPrefs, and
 * its Appodeal path uses MediaRewardedVideoCallback.
 */
public final class DetailAdNetworkListener implements View.OnClickListener {
    public final MediaAdapter.DetailViewHolder viewHolder;
    public final Media media;
    public final Dialog dialog;

    public DetailAdNetworkListener(MediaAdapter.DetailViewHolder viewHolder, Media media, Dialog dialog) {
        this.viewHolder = viewHolder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // A null or unknown value requests no ad, and the tap just dismisses the dialog below.
        String s = this.viewHolder.adapter.appConfigPrefs.load().getDefaultNetwork();
                    if("StartApp".equals(s)){
            this.viewHolder.showStartAppAd(this.media);
        }  else if("UnityAds".equals(s)){
            this.viewHolder.showUnityAd(this.media);
        } else if("Admob".equals(s)){
            this.viewHolder.showAdmobAd(this.media);
        } else if("Facebook".equals(s)){
            this.viewHolder.showFacebookAd(this.media);
        } else if("Appodeal".equals(s)){
            // The rewarded video is requested first and the callback for this media is set right
            // after.
            Appodeal.show((BaseActivity)this.viewHolder.adapter.context, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new MediaRewardedVideoCallback(this.viewHolder, this.media));
        } else if("Auto".equals(s)){
            this.viewHolder.adapter.random = new Random();
            // nextInt(5) yields 0 to 4; for example 0 shows StartApp and 2 shows AdMob.
            int i = this.viewHolder.adapter.random.nextInt((4 - 0) + 1) + 0;
            switch (i) {
                case 0:
                    this.viewHolder.showStartAppAd(this.media);
                    break;
                case 1:
                    this.viewHolder.showUnityAd(this.media);
                    break;
                case 2:
                    this.viewHolder.showAdmobAd(this.media);
                    break;
                case 3:
                    this.viewHolder.showFacebookAd(this.media);
                    break;
                case 4:
                    Appodeal.show((BaseActivity)this.viewHolder.adapter.context, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new MediaRewardedVideoCallback(this.viewHolder, this.media));
                    break;
                default:
                    this.viewHolder.showAdmobAd(this.media);
                    break;
            }
        }
        // Runs after every branch, including the unmatched one.
        this.dialog.dismiss();
    }
}
