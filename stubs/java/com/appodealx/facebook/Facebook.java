// Stand-in for the AppodealX Facebook adapter's Facebook class: not served, so only what the app calls.
package com.appodealx.facebook;

/** The Facebook adapter. */
public class Facebook {

    /** The bidder-token state under the SDK's scrambled name: a = token, b = fetch in progress. */
    public static class b_2 {
        public String a;
        public boolean b;
    }
}
