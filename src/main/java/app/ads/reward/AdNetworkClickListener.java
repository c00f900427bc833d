/*
 * Handles a tap on the "watch an ad" choice. It reads the default network from the gate's stored
 * ad config and passes the media to the matching show method on the RewardAdGateActions flow. For
 * Appodeal, it instead shows the ad itself and registers an AppodealPlayCallback built with the
 * flow and media. "Auto" picks one of the five paths at random. The dialog is dismissed after any
 * branch runs, including when the network name matches none of them and no ad is shown.
 */
package app.ads.reward;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.base.BaseActivity;

import java.util.Random;

public final class AdNetworkClickListener implements View.OnClickListener {
    public final RewardAdGate.RewardAdGateActions flow;
    public final Media media;
    public final Dialog dialog;

    public AdNetworkClickListener(RewardAdGate.RewardAdGateActions flow, Media media, Dialog dialog) {
        this.flow = flow;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        final RewardAdGate.RewardAdGateActions flow = this.flow;
        final Media media = this.media;
        final Dialog dialog = this.dialog;

        // Each comparison calls equals on the constant, so a null network name matches no branch
        // and throws no exception.
        String network =  flow.rewardAdGate.adConfig.load().getDefaultNetwork();
        if("StartApp".equals(network)){
            flow.showStartApp(media);
        }   else if("UnityAds".equals(network))  {
            flow.showUnityAds(media);
        } else if("Admob".equals(network))  {
            flow.showAdmob(media);
        } else if("Facebook".equals(network))  {
            flow.showFacebook(media);
        } else if("Appodeal".equals(network))  {
            // The gate's context is cast to BaseActivity, so a context of any other type throws
            // ClassCastException here.
            Appodeal.show((BaseActivity) flow.rewardAdGate.context, 128);
            // The callback is registered only after show is called, and it gets the same flow and
            // media as this click.
            Appodeal.setRewardedVideoCallbacks(new AppodealPlayCallback(flow, media));
        } else if("Auto".equals(network))  {
            // Pick one of the ad networks at random
            flow.rewardAdGate.random = new Random();
            // nextInt(5) yields 0 to 4, each network equally likely, so default never runs. A new
            // Random replaces the gate's on every click.
            switch (flow.rewardAdGate.random.nextInt(5)){
                case 0:
                    flow.showStartApp(media);
                    break;
                case 1:
                    flow.showUnityAds(media);
                    break;
                case 2:
                    flow.showAdmob(media);
                    break;
                case 3:
                    flow.showFacebook(media);
                    break;
                case 4:
                    Appodeal.show((BaseActivity) flow.rewardAdGate.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealPlayCallback(flow, media));
                    break;
                default:
                    flow.showAdmob(media);
                    break;
            }
        }
        // This runs after whichever branch was taken, and also when no branch matched.
        dialog.dismiss();

    }
}
