// Stand-in for the AppodealX SDK (Appodeal header bidding) InternalAdapterInterface: not served, so only what the app calls.
package com.appodealx.sdk;

import android.app.Activity;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/** One ad network's adapter: builds its part of a request and loads the ad the server chose. */
public interface InternalAdapterInterface {
    JSONArray getBannerRequestInfo(Activity activity, JSONObject adUnit);

    JSONArray getInterstitialRequestInfo(Activity activity, JSONObject adUnit);

    JSONArray getRewardedVideoRequestInfo(Activity activity, JSONObject adUnit);

    JSONArray getNativeRequestInfo(Activity activity, JSONObject adUnit);

    void setLogging(boolean enabled);

    void loadBanner(Activity activity, BannerView bannerView, JSONObject ad, BannerListener listener);

    void loadInterstitial(Activity activity, JSONObject ad, FullScreenAd fullScreenAd, InternalFullScreenAdListener listener);

    void loadRewardedVideo(Activity activity, JSONObject ad, FullScreenAd fullScreenAd, InternalFullScreenAdListener listener);

    void loadNative(Activity activity, JSONObject ad, Map<String, String> extras, NativeAd nativeAd, NativeListener listener);
}
