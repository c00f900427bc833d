// Stand-in for the Unity Ads SDK (3.x) IUnityAdsListener: not served, so only what the app calls.
package com.unity3d.ads;

/** Events of Unity ads; onUnityAdsFinish says whether the ad was completed or skipped. */
public interface IUnityAdsListener {
    void onUnityAdsReady(String placementId);

    void onUnityAdsStart(String placementId);

    void onUnityAdsFinish(String placementId, UnityAds.FinishState result);

    void onUnityAdsError(UnityAds.UnityAdsError error, String message);
}
