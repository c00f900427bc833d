/*
 * Handles the subscribe dialog's watch-ad button. It reads the configured ad network name and asks
 * the reward ad handler to show that network's rewarded ad for the chosen media, then closes the
 * dialog. The name is matched exactly and case-sensitively. "Auto" picks a network at random, and
 * an unmatched name shows nothing. On the Appodeal path, a RewardedPlayCallback carrying the
 * handler and the media is registered right after show.
 */
package app.discover;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.base.BaseActivity;

import java.util.Random;

public final class RewardDialogClickListener implements View.OnClickListener {
    public final RewardAdHandler adHandlerOuter;
    public final Media media;
    public final Dialog dialog;

    public RewardDialogClickListener(RewardAdHandler adHandlerOuter, Media media, Dialog dialog) {
        this.adHandlerOuter = adHandlerOuter;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        RewardAdHandler adHandler = adHandlerOuter;
        Media media = this.media;
        Dialog dialog = this.dialog;

        String adNetwork = adHandler.configManager.getConfig().getAdNetwork();
        if ("StartApp".equals(adNetwork)) {
            adHandler.showStartAppAd(media);
        } else if ("UnityAds".equals(adNetwork)) {
            adHandler.showUnityAd(media);
        } else if ("Admob".equals(adNetwork)) {

        } else if ("Facebook".equals(adNetwork)) {
            adHandler.showFacebookAd(media);
        } else if ("Appodeal".equals(adNetwork)) {

            // The activity is cast to BaseActivity, so this path throws ClassCastException if the
            // handler holds any other activity type.
            Appodeal.show((BaseActivity) adHandler.activity, 128);
            Appodeal.setRewardedVideoCallbacks(new RewardedPlayCallback(adHandlerOuter, media));

        } else if ("Auto".equals(adNetwork)) {
            // Each Auto click stores a fresh Random on the handler, replacing any earlier one.
            adHandler.random = new Random();

            // nextInt(5) gives 0 to 4: 0 picks StartApp, 1 Unity, 3 Facebook and 4 Appodeal, while
            // 2 matches no case and shows no ad.
            int nextInt = adHandler.random.nextInt(5);
            switch (nextInt) {
                case 0:
                    adHandler.showStartAppAd(media);
                    break;

                case 1:
                    adHandler.showUnityAd(media);
                    break;

                case 3:
                    adHandler.showFacebookAd(media);
                    break;

                case 4:

                    Appodeal.show((BaseActivity) adHandler.activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new RewardedPlayCallback(adHandlerOuter, media));
                    break;
            }
        }

        // The dialog closes whichever branch ran, including when no ad was shown, and it closes
        // right after the ad is requested.
        dialog.dismiss();
    }
}
