/*
 * Shows a short toast asking the user to retry or contact support when a Play services Task fails.
 * The exception itself is neither shown nor logged.
 */
package app.settings.callbacks;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.drarorex.ui.settings.SettingsActivity;

public final class RequestFailureListener implements OnFailureListener {
    public final SettingsActivity activity;

    public RequestFailureListener(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Toast.makeText(this.activity, "Failed to complete your request! Please try again after some time or contact our Support Team.", Toast.LENGTH_SHORT).show();
    }
}
