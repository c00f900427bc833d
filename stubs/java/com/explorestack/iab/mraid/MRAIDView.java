// Stand-in for the explorestack IAB MRAID library's MRAIDView: not served, so only what the app calls.
package com.explorestack.iab.mraid;

import android.content.Context;
import android.widget.FrameLayout;

/** A view showing MRAID creative; destroy releases it. */
public class MRAIDView extends FrameLayout {
    public MRAIDView(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
