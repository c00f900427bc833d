/*
 * Shows a short toast with a fixed support message in the held activity whenever a Play Services
 * task fails; the exception passed in is not inspected or logged.
 */
package app.common.ui;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

public final class ActivityToastFailureListener implements OnFailureListener {
    public final Activity activity;

    public ActivityToastFailureListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(final Exception it) {
        Toast.makeText(this.activity, "Failed to complete your request! Please try again after some time or contact our Support Team.", Toast.LENGTH_SHORT).show();
    }
}
