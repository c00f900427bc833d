// Stand-in for the AppodealX SDK (Appodeal header bidding) BannerView: not served, so only what the app calls.
package com.appodealx.sdk;

import android.content.Context;
import android.widget.FrameLayout;

/** The view a banner is loaded into; the SDK's fields a, b, e hold identifier, network and tracker. */
public class BannerView extends FrameLayout {
    /** The ad's identifier. */
    public String a;
    /** The display manager (network) that filled it. */
    public String b;
    /** The tracker of the loaded ad. */
    public Object e;
    private String demandSource;
    private double ecpm;
    private int bannerHeight;

    public BannerView(Context context) {
        super(context);
    }

    public void setDemandSource(String demandSource) {
        this.demandSource = demandSource;
    }

    public String getDemandSource() {
        return demandSource;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setBannerHeight(int bannerHeight) {
        this.bannerHeight = bannerHeight;
    }

    public int getBannerHeight() {
        return bannerHeight;
    }
}
