/*
 * Writes a Timber debug line on a successful Play Services task and ignores its result; being
 * stateless, it is reused through the single INSTANCE.
 */
package app.common.ui;

import com.google.android.gms.tasks.OnSuccessListener;

import timber.log.Timber;

public final class DeviceTimestampSuccessListener implements OnSuccessListener {
    public static final app.common.ui.DeviceTimestampSuccessListener INSTANCE = new app.common.ui.DeviceTimestampSuccessListener();

    public DeviceTimestampSuccessListener() {
    }

    @Override
    public final void onSuccess(final Object it) {
        Timber.d("Device timestamp updated.");
    }
}
