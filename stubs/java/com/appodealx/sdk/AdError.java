// Stand-in for the AppodealX SDK (Appodeal header bidding) AdError: not served, so only what the app calls.
package com.appodealx.sdk;

/** Why an AppodealX ad request failed. */
public enum AdError {
    InternalError, AdaptersNotFound, NoFill
}
