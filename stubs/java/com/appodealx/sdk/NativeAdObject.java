// Stand-in for the AppodealX SDK (Appodeal header bidding) NativeAdObject: not served, so only what the app calls.
package com.appodealx.sdk;

/** A loaded native ad; the SDK's field a holds its identifier. */
public class NativeAdObject {
    /** The ad's identifier. */
    public String a;
    private Object eventTracker;
    private String networkName;
    private String demandSource;
    private double ecpm;

    public void setEventTracker(Object eventTracker) {
        this.eventTracker = eventTracker;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public String getNetworkName() {
        return networkName;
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
}
