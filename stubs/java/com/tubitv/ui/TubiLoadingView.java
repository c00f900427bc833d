// Stand-in for com.tubitv.ui.TubiLoadingView (the player UI library's loading spinner, not served by
// Maven Central): a plain indeterminate progress bar.
package com.tubitv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A loading indicator shown while media loads.
 */
public class TubiLoadingView extends ProgressBar {

    public TubiLoadingView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public TubiLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public TubiLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }

    /** Shows the view while loading and hides it otherwise. */
    public static void setLoading(TubiLoadingView view, boolean loading) {
        view.setVisibility(loading ? VISIBLE : GONE);
    }
}
