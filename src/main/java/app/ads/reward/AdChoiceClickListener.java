/*
 * Handles a tap on the watch-ads choice in the unlock dialog. It reads the default network name
 * from the adapter's ad settings and passes the media to the matching show method on the stream
 * view holder, or shows an Appodeal ad with a StreamRewardVideoCallback bound to the same holder
 * and media. The value "Auto" picks one of the five paths at random.
 */
package app.ads.reward;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.base.BaseActivity;

import java.util.Random;

public final class AdChoiceClickListener implements View.OnClickListener {

    public final StreamAdapter.StreamViewHolder outer;
    public final Media media;
    public final Dialog dialog;

    public AdChoiceClickListener(StreamAdapter.StreamViewHolder streamViewHolder, Media media, Dialog dialog) {
        this.outer = streamViewHolder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamAdapter.StreamViewHolder holder = this.outer;
        Media media = this.media;
        Dialog dialog = this.dialog;
        // The literal is the receiver of equals, so a null network name falls through every branch
        // instead of throwing.
        String network = holder.outer.adConfig.getSettings().getDefaultNetwork();
        if ("StartApp".equals(network)) {
            holder.showStartAppAd(media);
        } else if ("UnityAds".equals(network)) {
            holder.showUnityAd(media);
        } else if ("Admob".equals(network)) {
            holder.showAdmobAd(media);
        } else if ("Facebook".equals(network)) {
            holder.showFacebookAd(media);
        } else if ("Appodeal".equals(network)) {
            Appodeal.show((BaseActivity) holder.outer.context, 128);
            Appodeal.setRewardedVideoCallbacks(new StreamRewardVideoCallback(holder, media));
        } else if ("Auto".equals(network)) {
            // Pick one of the ad networks at random
            holder.outer.random = new Random();
            // nextInt(5) returns 0 to 4, one value per path, so each is equally likely; for
            // example 2 goes to showAdmobAd.
            int nextInt = holder.outer.random.nextInt(5);
            if (nextInt == 0) {
                holder.showStartAppAd(media);
            } else if (nextInt == 1) {
                holder.showUnityAd(media);
            } else if (nextInt == 2) {
                holder.showAdmobAd(media);
            } else if (nextInt == 3) {
                holder.showFacebookAd(media);
            } else if (nextInt == 4) {
                Appodeal.show((BaseActivity) holder.outer.context, 128);
                Appodeal.setRewardedVideoCallbacks(new StreamRewardVideoCallback(holder, media));
            } else {
                holder.showAdmobAd(media);
            }
        }
        // This sits outside the if chain, so the dialog closes on every path, even when the name
        // matches no branch and no ad is shown.
        dialog.dismiss();
    }
}
