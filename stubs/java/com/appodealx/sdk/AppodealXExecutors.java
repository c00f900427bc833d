// Stand-in for the AppodealX SDK (Appodeal header bidding) AppodealXExecutors: not served, so only what the app calls.
package com.appodealx.sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The executor ad requests run on. */
public final class AppodealXExecutors {
    public static final Executor networkExecutor = Executors.newCachedThreadPool();

    private AppodealXExecutors() {
    }
}
