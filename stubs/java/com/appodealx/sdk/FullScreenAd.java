// Stand-in for the AppodealX SDK (Appodeal header bidding) FullScreenAd: not served, so only what the app calls.
package com.appodealx.sdk;

/** An interstitial or rewarded video; the SDK's field b holds the loaded ad's tracker. */
public class FullScreenAd {
    /** The tracker of the loaded ad. */
    public Object b;
}
