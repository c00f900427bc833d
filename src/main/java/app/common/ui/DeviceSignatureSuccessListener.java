/*
 * Logs a Timber debug line when a Play Services task succeeds and ignores the result; it holds no
 * state, so one shared INSTANCE serves every caller.
 */
package app.common.ui;

import com.google.android.gms.tasks.OnSuccessListener;

import timber.log.Timber;

public final class DeviceSignatureSuccessListener implements OnSuccessListener {
    public static final app.common.ui.DeviceSignatureSuccessListener INSTANCE = new app.common.ui.DeviceSignatureSuccessListener();

    public DeviceSignatureSuccessListener() {
    }
    @Override
    public final void onSuccess(final Object it) {
        Timber.d("Device signature updated.");
    }
}
