// Stand-in for the StartApp (Start.io) SDK Ad: not served, so only what the app calls.
package com.startapp.sdk.adsbase;

/** Any StartApp ad. */
public abstract class Ad {
}
