// Stand-in for the AppodealX SDK (Appodeal header bidding) NativeAd: not served, so only what the app calls.
package com.appodealx.sdk;

/** A native ad request holder; the SDK's field b holds the loaded ad's tracker. */
public class NativeAd {
    /** The tracker of the loaded ad. */
    public Object b;
}
