/*
 * Handles the "watch ads" button of the subscribe dialog. It reads the configured ad network name
 * and starts the matching rewarded ad for the chosen media through the genre view holder. "Auto"
 * picks a network at random. The dialog is dismissed afterwards in every case.
 */
package app.ads.reward;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.base.BaseActivity;

import java.util.Random;

public final class AdNetworkChoiceListener2 implements View.OnClickListener {
    public final StreamingGenreAdapter.GenreViewHolder adGate;
    public final Media media;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        StreamingGenreAdapter.GenreViewHolder adGate = this.adGate;
        Media media = this.media;
        Dialog dialog = this.dialog;
        // The network name is read again on each click, so the current config decides which
        // network is used.
        String adNetwork = adGate.adapter.adConfig.getConfig().getAdNetwork();
        if ("StartApp".equals(adNetwork)) {
            adGate.showStartAppVideo(media);
        } else if ("UnityAds".equals(adNetwork)) {
            adGate.showUnityAd(media);
        } else if ("Admob".equals(adNetwork)) {
            adGate.showRewardedAd(media);
        } else if ("Facebook".equals(adNetwork)) {
            adGate.loadFacebookRewardedVideo(media);
        } else if ("Appodeal".equals(adNetwork)) {
            // 128 is Appodeal's rewarded video ad type
            Appodeal.show((BaseActivity) adGate.adapter.context, 128);
            // The AppodealAdCallback grants the reward for this media when the video finishes and
            // reinitialises the adapter's ad networks when it closes.
            Appodeal.setRewardedVideoCallbacks(new AppodealAdCallback(adGate, media));
        } else if ("Auto".equals(adNetwork)) {
            // A new Random replaces the adapter's field on every "Auto" click.
            adGate.adapter.random = new Random();
            // nextInt(5) returns 0 to 4, mapped in order to StartApp, UnityAds, Admob, Facebook
            // and Appodeal; for example, 3 loads the Facebook rewarded video.
            int nextInt = adGate.adapter.random.nextInt(5);
            if (nextInt == 0) {
                adGate.showStartAppVideo(media);
            } else if (nextInt == 1) {
                adGate.showUnityAd(media);
            } else if (nextInt == 2) {
                adGate.showRewardedAd(media);
            } else if (nextInt == 3) {
                adGate.loadFacebookRewardedVideo(media);
            } else if (nextInt != 4) {
                adGate.showRewardedAd(media);
            } else {
                Appodeal.show((BaseActivity) adGate.adapter.context, 128);
                Appodeal.setRewardedVideoCallbacks(new AppodealAdCallback(adGate, media));
            }
        }
        // This runs after every branch, including a network name that matches none of them, in
        // which case no ad is shown.
        dialog.dismiss();
    }

    public AdNetworkChoiceListener2(StreamingGenreAdapter.GenreViewHolder adGate, Media media, Dialog dialog) {
        this.adGate = adGate;
        this.media = media;
        this.dialog = dialog;
    }
}
