// Stand-in for Facebook Audience Network (audience-network-sdk 6.x) BidderTokenProvider: not served, so only what the app calls.
package com.facebook.ads;

import android.content.Context;

/** Gives the bidding token for header bidding; without the network there is none. */
public class BidderTokenProvider {
    public static String getBidderToken(Context context) {
        return null;
    }
}
