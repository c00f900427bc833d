/*
 * Logs a Timber debug line, the same text DeviceSignatureSuccessListener logs, when a Play
 * Services task succeeds; stateless, it is shared through INSTANCE.
 */
package app.common.ui;

import com.google.android.gms.tasks.OnSuccessListener;

import timber.log.Timber;

public final class SignatureUpdateSuccessListener implements OnSuccessListener {
    public static final app.common.ui.SignatureUpdateSuccessListener INSTANCE = new app.common.ui.SignatureUpdateSuccessListener();

    public SignatureUpdateSuccessListener() {
    }
    @Override
    public final void onSuccess(final Object it) {
        Timber.d("Device signature updated.");
    }
}
