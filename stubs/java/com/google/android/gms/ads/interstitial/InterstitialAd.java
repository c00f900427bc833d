// Stand-in for Google Mobile Ads (AdMob) InterstitialAd: not served. Loading succeeds on the main
// looper unless a test sets nextLoadFails; showing it is a no-op, as there is no ad content here.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** A full-screen ad. */
public class InterstitialAd {

    /** When true the following loads fail with "No fill."; only tests set it. */
    public static boolean nextLoadFails;

    private final String adUnitId;
    private boolean shown;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        final boolean fails = nextLoadFails;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fails) {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            } else {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }

    public void show(Activity activity) {
        shown = true;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
