// Stand-in for Google IMA v3 (interactivemedia is not served by Maven Central): only the members the player
// calls; no ad is ever loaded.
package com.google.ads.interactivemedia.v3.api;

/** Loads ads and hands each ads manager to its listeners. */
public interface AdsLoader {

    /** Told when an ads manager has loaded. */
    interface AdsLoadedListener {

        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }
}
