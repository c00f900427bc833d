// Stand-in for the AppodealX SDK (Appodeal header bidding) NativeListener: not served, so only what the app calls.
package com.appodealx.sdk;

/** Events of a native ad. */
public interface NativeListener {
    void onNativeLoaded(NativeAdObject nativeAd);

    void onNativeFailedToLoad(AdError error);

    void onNativeClicked();

    void onNativeExpired();
}
