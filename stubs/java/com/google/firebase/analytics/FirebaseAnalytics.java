// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Google Analytics for Firebase):
// the app only obtains the instance; nothing is recorded or sent.
package com.google.firebase.analytics;

import android.content.Context;

/**
 * The analytics entry point.
 */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
