// Stand-in for Google Mobile Ads (AdMob, play-services-ads 19.x) AdRequest: not served, so only what the app calls.
package com.google.android.gms.ads;

/** An ad request; the app builds it with no targeting. */
public class AdRequest {

    AdRequest() {
    }

    /** Builds an AdRequest. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
