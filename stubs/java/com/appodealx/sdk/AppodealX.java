// Stand-in for the AppodealX SDK (Appodeal header bidding) AppodealX: not served, so only what the app calls.
package com.appodealx.sdk;

import java.util.HashMap;
import java.util.Map;

/** Holds the registered network adapters by display-manager name (none registered here). */
public final class AppodealX {
    /** Network adapters by display-manager name; the SDK's field is named c. */
    public static final Map<String, InternalAdapterInterface> c = new HashMap<>();
    private static boolean loggingEnabled;

    private AppodealX() {
    }

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public static void setLogging(boolean enabled) {
        loggingEnabled = enabled;
    }
}
