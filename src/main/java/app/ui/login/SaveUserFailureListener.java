package app.ui.login;

import com.google.android.gms.tasks.OnFailureListener;

import w.a.a_2;

/**
 * Stateless singleton. The exception is ignored; only a fixed message goes to a_2.a.
 */
public final class SaveUserFailureListener implements OnFailureListener{
      public static final SaveUserFailureListener INSTANCE = new SaveUserFailureListener();

        @Override
        public final void onFailure( Exception it) {
            a_2.a("Failed to add User information.");
        }
}
