// Stand-in for Google IMA v3 (interactivemedia is not served by Maven Central): only the members the player
// calls; no ad is ever loaded.
package com.google.ads.interactivemedia.v3.api;

/** Carries a loaded ads manager. */
public interface AdsManagerLoadedEvent {

    AdsManager getAdsManager();
}
