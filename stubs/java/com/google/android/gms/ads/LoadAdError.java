// Stand-in for Google Mobile Ads (AdMob, play-services-ads 19.x) LoadAdError: not served, so only what the app calls.
package com.google.android.gms.ads;

/** The error a failed ad load reports. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
