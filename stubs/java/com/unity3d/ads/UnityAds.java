// Stand-in for the Unity Ads SDK (3.x) UnityAds: not served, so only what the app calls.
// Plain: after initialize an ad is ready, and a shown ad finishes COMPLETED, unless a test sets nextResult.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Static entry point of Unity Ads. Listeners get every event; events arrive on the main looper after
 * the call returns, as the SDK delivers them.
 */
public final class UnityAds {

    /** How a shown ad ended. */
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    /** Kinds of Unity Ads errors. */
    public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED, SHOW_ERROR }

    /** What the next ads do; only tests change it. */
    public enum Result { WATCHED, SKIPPED, FAILED }

    /** Outcome of the following ads; WATCHED (the default) = completed. FAILED = no ad is ready. */
    public static Result nextResult = Result.WATCHED;

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static boolean initialized;

    private UnityAds() {
    }

    public static void initialize(Activity activity, String gameId, boolean testMode) {
        initialized = true;
    }

    public static boolean isReady() {
        return initialized && nextResult != Result.FAILED;
    }

    public static void show(Activity activity, final String placementId) {
        final boolean ready = isReady();
        final Result result = nextResult;
        post(() -> {
            for (IUnityAdsListener l : new ArrayList<>(listeners)) {
                if (!ready) {
                    l.onUnityAdsError(initialized ? UnityAdsError.SHOW_ERROR : UnityAdsError.NOT_INITIALIZED, "Placement " + placementId + " is not ready");
                    continue;
                }
                l.onUnityAdsStart(placementId);
                l.onUnityAdsFinish(placementId, result == Result.WATCHED ? FinishState.COMPLETED : FinishState.SKIPPED);
            }
        });
    }

    public static void addListener(IUnityAdsListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
