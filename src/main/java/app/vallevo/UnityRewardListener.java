/*
 * Listens to Unity Ads events for one episode. An error opens the ads-failed dialog and a finished
 * ad plays the stored episode; the ready and start events do nothing.
 */
package app.vallevo;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.common.ui.DialogFactory;
import app.data.model.series.Episode;

public class UnityRewardListener implements IUnityAdsListener {
    public final SeasonsAdapter host;
    public final Episode hConfigHolder;
    public final int stringRes;

    public UnityRewardListener(SeasonsAdapter host, Episode hConfigHolder, int stringRes) {
        this.host = host;
        this.hConfigHolder = hConfigHolder;
        this.stringRes = stringRes;
    }


    public void onUnityAdsReady(String str) {
    }


    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String str) {
        DialogFactory.showAdsFailedDialog(this.host.context);
    }


    public void onUnityAdsFinish(String str, UnityAds.FinishState finishState) {
        // Playback runs for every finish event, whatever finishState reports, including a skipped
        // ad.
        SeasonsAdapter.playEpisode(this.host, this.hConfigHolder, this.stringRes);
    }


    public void onUnityAdsStart(String str) {
    }
}
