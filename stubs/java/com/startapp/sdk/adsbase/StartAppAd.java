// Stand-in for the StartApp (Start.io) SDK StartAppAd: not served, so only what the app calls.
// Plain: a load succeeds and a shown rewarded video counts as watched to the end, unless a test sets nextResult.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * A full-screen StartApp ad. Callbacks arrive on the main looper after the call returns, as the SDK
 * delivers them.
 */
public class StartAppAd extends Ad {

    /** The kind of ad to load. */
    public enum AdMode { REWARDED_VIDEO }

    /** What the next ads do; only tests change it. */
    public enum Result { WATCHED, SKIPPED, FAILED }

    /** Outcome of the following loads and shows; WATCHED (the default) = watched to the end. */
    public static Result nextResult = Result.WATCHED;

    private VideoListener videoListener;
    private boolean loaded;

    public StartAppAd(Context context) {
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public boolean loadAd(AdMode mode, final AdEventListener listener) {
        final Result result = nextResult;
        post(() -> {
            if (result == Result.FAILED) {
                listener.onFailedToReceiveAd(this);
            } else {
                loaded = true;
                listener.onReceiveAd(this);
            }
        });
        return true;
    }

    public boolean showAd() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        final VideoListener l = videoListener;
        final Result result = nextResult;
        post(() -> {
            if (result == Result.WATCHED && l != null) {
                l.onVideoCompleted();
            }
        });
        return true;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
