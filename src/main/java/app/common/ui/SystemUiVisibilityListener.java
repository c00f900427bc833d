/*
 * Hides the system bars again after they become visible. When the reported value equals
 * SYSTEM_UI_FLAG_VISIBLE, a new HideSystemUiRunnable for the activity is posted to the handler,
 * either at once or after delayMillis.
 */
package app.common.ui;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final Activity activity;
    public final boolean postImmediately;
    public final Handler handler;
    public final int delayMillis;

    public SystemUiVisibilityListener(final Activity activity, final boolean postImmediately, final Handler handler, final int delayMillis) {
        this.activity = activity;
        this.postImmediately = postImmediately;
        this.handler = handler;
        this.delayMillis = delayMillis;
    }
    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        // Any non-zero visibility value posts nothing.
        if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
            final HideSystemUiRunnable hideRunnable = new HideSystemUiRunnable(this.activity);
            // Each visible event posts its own runnable and none are cancelled: with delayMillis
            // 3000, two quick events hide the bars twice, each about 3 s after its own event.
            if (this.postImmediately) {
                this.handler.post((Runnable)hideRunnable);
            } else {
                this.handler.postDelayed((Runnable)hideRunnable, (long)this.delayMillis);
            }
        }

    }
}
