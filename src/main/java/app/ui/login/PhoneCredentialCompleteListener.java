package app.ui.login;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.drarorex.ui.login.LoginActivity;

import java.security.NoSuchAlgorithmException;

/**
 * Stores a signature built from the completed task's String result on the activity's
 * encryptedPhone.
 */
public final class PhoneCredentialCompleteListener implements OnCompleteListener {
    public final LoginActivity activity;

        public PhoneCredentialCompleteListener(LoginActivity activity) {
        this.activity = activity;
    }

        @Override
        public final void onComplete(Task task) {
        storeSignature(this.activity, task);
    }

        /**
         * The cast needs task.n() to be a String.
         */
        static void storeSignature(LoginActivity activity, Task task) {
        try {
            // The device signature is a salted hash of the task's string result.
            final String signature = h.p.b.e.f0.d_2.t0((String) task.n(), "YOUR_SIGNATURE_SALT");
            h.p.b.e.f0.d_2.d1(activity.firestore, activity, activity.encryptedPhone, signature);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }
}
