// Stand-in for the AppodealX SDK (Appodeal header bidding) InternalFullScreenAdListener: not served, so only what the app calls.
package com.appodealx.sdk;

/** Passes an adapter's full-screen events on to the app's listener; keeps the ad's tracker. */
public class InternalFullScreenAdListener implements FullScreenAdListener {
    private final FullScreenAdListener listener;
    private final Object tracker;

    public InternalFullScreenAdListener(FullScreenAdListener listener, Object tracker) {
        this.listener = listener;
        this.tracker = tracker;
    }

    @Override
    public void onFullScreenAdFailedToLoad(AdError error) {
        listener.onFullScreenAdFailedToLoad(error);
    }
}
