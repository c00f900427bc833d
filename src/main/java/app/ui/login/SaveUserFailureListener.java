package app.ui.login;

import com.google.android.gms.tasks.OnFailureListener;

import timber.log.Timber;

/**
 * Stateless singleton. The exception is ignored; only a fixed message goes to Timber.d.
 */
public final class SaveUserFailureListener implements OnFailureListener{
      public static final SaveUserFailureListener INSTANCE = new SaveUserFailureListener();

        @Override
        public final void onFailure( Exception it) {
            Timber.d("Failed to add User information.");
        }
}
