// Stand-in for the AppodealX myTarget adapter's MyTargetBanner: not served, so only what the app calls.
package com.appodealx.mytarget;

import android.view.View;

import com.appodealx.sdk.BannerListener;
import com.appodealx.sdk.BannerView;

/** A myTarget banner being loaded: the SDK's fields a, b, c = target view, listener, ad view. */
public class MyTargetBanner {
    public BannerView a;
    public BannerListener b;
    public View c;
}
