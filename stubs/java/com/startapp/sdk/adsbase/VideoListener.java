// Stand-in for the StartApp (Start.io) SDK VideoListener: not served, so only what the app calls.
package com.startapp.sdk.adsbase;

/** Told when a rewarded video was watched to the end. */
public interface VideoListener {
    void onVideoCompleted();
}
