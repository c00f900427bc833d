/*
 * Shared stateless listener that logs a fixed debug line when saving user information succeeds;
 * the Void result is cast and then ignored.
 */
package app.ui.login;

import com.google.android.gms.tasks.OnSuccessListener;

import timber.log.Timber;

public final class SaveUserSuccessListener implements OnSuccessListener {
    public static final SaveUserSuccessListener INSTANCE = new SaveUserSuccessListener();

    @Override
    public final void onSuccess(Object object) {
        logUserSaved((Void) object);
    }

    static void logUserSaved(Void result) {
        Timber.d("User information added.");
    }
}
