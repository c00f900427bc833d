// Stand-in for the Appodeal SDK (2.x) Appodeal: not served, so only what the app calls.
// Plain: initialize loads a rewarded video and a shown one counts as watched to the end, unless a test sets nextResult.
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Static entry point of Appodeal. Callbacks arrive on the main looper after the call returns, as the
 * SDK delivers them, so callbacks set right after show() still get the events.
 */
public final class Appodeal {

    public static final int REWARDED_VIDEO = 128;

    /** What the next ads do; only tests change it. */
    public enum Result { WATCHED, SKIPPED, FAILED }

    /** Outcome of the following loads and shows; WATCHED (the default) = watched to the end. */
    public static Result nextResult = Result.WATCHED;

    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static boolean rewardedVideoLoaded;

    private Appodeal() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes) {
        if ((adTypes & REWARDED_VIDEO) == 0) {
            return;
        }
        final Result result = nextResult;
        rewardedVideoLoaded = result != Result.FAILED;
        post(() -> {
            RewardedVideoCallbacks c = rewardedVideoCallbacks;
            if (c == null) {
                return;
            }
            if (result == Result.FAILED) {
                c.onRewardedVideoFailedToLoad();
            } else {
                c.onRewardedVideoLoaded(false);
            }
        });
    }

    public static boolean show(Activity activity, int adTypes) {
        if ((adTypes & REWARDED_VIDEO) == 0) {
            return false;
        }
        final boolean loaded = rewardedVideoLoaded && nextResult != Result.FAILED;
        final Result result = nextResult;
        rewardedVideoLoaded = false;
        post(() -> {
            RewardedVideoCallbacks c = rewardedVideoCallbacks;
            if (c == null) {
                return;
            }
            if (!loaded) {
                c.onRewardedVideoShowFailed();
                return;
            }
            c.onRewardedVideoShown();
            if (result == Result.WATCHED) {
                c.onRewardedVideoFinished(1, null);
            }
            c.onRewardedVideoClosed(result == Result.WATCHED);
        });
        return loaded;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
