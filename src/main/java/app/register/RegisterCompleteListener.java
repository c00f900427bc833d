/*
 * Completion callback for a Firestore document lookup made before registration. An existing
 * document means the phone number is already taken, and a toast sends the user to the login
 * screen. A missing document starts the registration intent the caller prepared. A failed task is
 * logged through Timber with its exception and reported with a network toast.
 */
package app.register;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.drarorex.ui.register.RegisterActivity;

import com.google.firebase.firestore.DocumentSnapshot;

import timber.log.Timber;

import java.util.Objects;

public final class RegisterCompleteListener implements OnCompleteListener {
    public final RegisterActivity activity;
    public final Intent intent;

    public RegisterCompleteListener(RegisterActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onComplete(Task task) {
        RegisterActivity activity = this.activity;
        Intent intent = this.intent;

        Objects.requireNonNull(activity);

        if (task.isSuccessful()) {
            // The result is cast to DocumentSnapshot, so the task must come from a single document
            // get.
            if (((DocumentSnapshot) task.getResult()).exists()) {
                Toast.makeText(activity, "Phone number is already registered. Please go to the Login screen.", Toast.LENGTH_LONG).show();
            } else {
                Timber.d("Device ready for registration.");
                // The caller builds the intent; this listener only launches it, and only when no
                // document exists.
                activity.startActivity(intent);
            }
        } else {
            Timber.d(task.getException(), "Check device network connection!");
            Toast.makeText(activity, "Check device network connection!", Toast.LENGTH_LONG).show();
        }
    }
}
