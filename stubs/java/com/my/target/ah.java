// Stand-in for the internal logger of the myTarget SDK, under the scrambled name app.report.ReportUtils calls
// (ah.a(message)): not served, so only what the app calls.
package com.my.target;

import android.util.Log;

/** Logs a debug message of the myTarget SDK. */
public final class ah {
    private ah() {
    }

    public static void a(String message) {
        Log.d("myTarget", message);
    }
}
