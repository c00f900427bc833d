/*
 * Calls DimensionUtils.hideSystemUi for the held activity with fixed arguments, so the call can be
 * posted to a Handler.
 */
package app.common.ui;

import android.app.Activity;

public final class HideSystemUiRunnable implements Runnable {
    public final Activity activity;

    public HideSystemUiRunnable(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        DimensionUtils.hideSystemUi(this.activity, false, 5000);
    }
}
