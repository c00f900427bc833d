// Stand-in for Facebook Audience Network (audience-network-sdk 6.x) Ad: not served, so only what the app calls.
package com.facebook.ads;

/** Any Audience Network ad. */
public interface Ad {
}
