// Stand-in for the AppodealX Facebook adapter's FacebookBanner: not served, so only what the app calls.
package com.appodealx.facebook;

import android.view.View;

import com.appodealx.sdk.BannerListener;
import com.appodealx.sdk.BannerView;

/** A Facebook banner being loaded: the SDK's fields a, b, c, d = target view, listener, height, ad view. */
public class FacebookBanner {
    public BannerView a;
    public BannerListener b;
    public int c;
    public View d;
}
