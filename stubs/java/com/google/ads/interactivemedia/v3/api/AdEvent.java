// Stand-in for Google IMA v3 (interactivemedia is not served by Maven Central): only the members the player
// calls; no ad is ever loaded.
package com.google.ads.interactivemedia.v3.api;

/** An event of the ad playing. */
public interface AdEvent {

    AdEventType getType();

    Ad getAd();

    /** The kinds of event the player tells apart. */
    enum AdEventType {
        ALL_ADS_COMPLETED,
        STARTED
    }

    /** Told of each ad event. */
    interface AdEventListener {

        void onAdEvent(AdEvent event);
    }
}
