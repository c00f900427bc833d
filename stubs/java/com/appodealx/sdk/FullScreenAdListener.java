// Stand-in for the AppodealX SDK (Appodeal header bidding) FullScreenAdListener: not served, so only what the app calls.
package com.appodealx.sdk;

/** Events of an interstitial or rewarded video. */
public interface FullScreenAdListener {
    void onFullScreenAdFailedToLoad(AdError error);
}
