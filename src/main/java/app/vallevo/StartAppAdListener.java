/*
 * Shows the adapter's StartApp ad as soon as it is received, and opens the ads-failed dialog in
 * the adapter's context when no ad arrives.
 */
package app.vallevo;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.common.ui.DialogFactory;

public class StartAppAdListener implements AdEventListener {
    public final SeasonsAdapter host;

    public StartAppAdListener(SeasonsAdapter host) {
        this.host = host;
    }


    public void onFailedToReceiveAd(Ad ad) {
        DialogFactory.showAdsFailedDialog(this.host.context);
    }


    public void onReceiveAd(Ad ad) {
        SeasonsAdapter seasonsAdapter = this.host;
        seasonsAdapter.startAppAd.showAd();
    }
}
