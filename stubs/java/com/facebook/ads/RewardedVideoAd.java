// Stand-in for Facebook Audience Network (audience-network-sdk 6.x) RewardedVideoAd: not served, so only what the app calls.
// Plain: a load succeeds and a shown video counts as watched to the end, unless a test sets nextResult.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A rewarded video for one placement id. Callbacks arrive on the main looper after the call
 * returns, as the SDK delivers them.
 */
public class RewardedVideoAd implements Ad {

    /** What the next ads do; only tests change it. */
    public enum Result { WATCHED, SKIPPED, FAILED }

    /** Outcome of the following loads and shows; WATCHED (the default) = watched to the end. */
    public static Result nextResult = Result.WATCHED;

    private final String placementId;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        listener = config.listener;
        final RewardedVideoAdListener l = listener;
        final Result result = nextResult;
        post(() -> {
            if (l == null) {
                return;
            }
            if (result == Result.FAILED) {
                l.onError(this, new AdError(1001, "No fill"));
            } else {
                loaded = true;
                l.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        final RewardedVideoAdListener l = listener;
        final Result result = nextResult;
        post(() -> {
            if (l == null) {
                return;
            }
            l.onLoggingImpression(this);
            if (result == Result.WATCHED) {
                l.onRewardedVideoCompleted();
            }
            l.onRewardedVideoClosed();
        });
        return true;
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }

    public String getPlacementId() {
        return placementId;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** The settings of one load: its listener and whether a cache failure fails the load. */
    public static class RewardedVideoLoadAdConfig {
        final RewardedVideoAdListener listener;
        final boolean failOnCacheFailure;

        RewardedVideoLoadAdConfig(RewardedVideoAdListener listener, boolean failOnCacheFailure) {
            this.listener = listener;
            this.failOnCacheFailure = failOnCacheFailure;
        }
    }

    /** Builds a RewardedVideoLoadAdConfig. */
    public class RewardedVideoAdLoadConfigBuilder {
        private RewardedVideoAdListener listener;
        private boolean failOnCacheFailure;

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedVideoAdLoadConfigBuilder withFailOnCacheFailureEnabled(boolean enabled) {
            this.failOnCacheFailure = enabled;
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return new RewardedVideoLoadAdConfig(listener, failOnCacheFailure);
        }
    }
}
