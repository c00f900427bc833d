// Stand-in for Google Mobile Ads (AdMob, play-services-ads 19.x) RewardedAd: not served, so only what the app calls.
// Plain: a load succeeds and a shown ad counts as watched to the end, unless a test sets nextResult.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * A rewarded ad for one unit id. Callbacks arrive on the main looper, after the call returns, as
 * the SDK delivers them. An ad can be shown once.
 */
public class RewardedAd {

    /** What the next ads do; only tests change it. */
    public enum Result { WATCHED, SKIPPED, FAILED }

    /** Outcome of the following loads and shows; WATCHED (the default) = watched to the end. */
    public static Result nextResult = Result.WATCHED;

    private final Context context;
    private final String adUnitId;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request, final RewardedAdLoadCallback callback) {
        final Result result = nextResult;
        post(() -> {
            if (result == Result.FAILED) {
                callback.onRewardedAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            } else {
                loaded = true;
                callback.onRewardedAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, final RewardedAdCallback callback) {
        if (!loaded) {
            post(() -> callback.onRewardedAdFailedToShow(new AdError(1, "The ad is not ready.", "com.google.android.gms.ads")));
            return;
        }
        loaded = false;
        final Result result = nextResult;
        post(() -> {
            callback.onRewardedAdOpened();
            if (result == Result.WATCHED) {
                callback.onUserEarnedReward(new Reward());
            }
            callback.onRewardedAdClosed();
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** The reward of a watched ad: one unit, its type as set up for the ad unit (none here). */
    private static final class Reward implements RewardItem {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "";
        }
    }
}
