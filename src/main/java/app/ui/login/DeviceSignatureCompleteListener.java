/*
 * Compares the signature stored in the deviceinfo document with one hashed from the earlier task's
 * result. A missing document or a missing signature field sends the user to registration. A stored
 * value of "ready", or a match, starts phone verification. Any other value goes on to
 * ExpiryCheckCompleteListener together with a read of the login_expiry constant. A failed
 * deviceinfo read is logged and toasted.
 */
package app.ui.login;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.drarorex.ui.login.LoginActivity2;

import com.google.firebase.firestore.DocumentSnapshot;

import app.security.HashUtils;

import java.security.NoSuchAlgorithmException;

import timber.log.Timber;

public final class DeviceSignatureCompleteListener implements OnCompleteListener {

    public final LoginActivity2 activity;
    /**
     * The earlier task whose String result is hashed; onComplete receives the deviceinfo read
     * instead.
     */
    public final Task task;

    public DeviceSignatureCompleteListener(LoginActivity2 activity, Task task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public final void onComplete(Task task) {
        checkSignature(activity, this.task, task);
    }

    private static void checkSignature(LoginActivity2 activity, Task tokenTask, Task task) {
        if (task.isSuccessful()) {
            DocumentSnapshot deviceInfo = (DocumentSnapshot) task.getResult();
            String signature = null;
            try {
                // The same hash call and salt are used by
                // PhoneCredentialCompleteListener.storeSignature, which writes the value compared
                // here.
                signature = HashUtils.hash((String) tokenTask.getResult(), "YOUR_SIGNATURE_SALT");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            if (deviceInfo.exists()) {
                String prevSignature = deviceInfo.getString("signature");
                if (prevSignature == null) {
                    Toast.makeText(activity,"Phone number is not yet registered. Please go to the Registration screen." , Toast.LENGTH_LONG).show();
                    Timber.d("Phone number is not yet registered.");
                } else if(prevSignature.equalsIgnoreCase("ready")) {
                    // A stored "ready" marks a record open for linking. codeSent and pendingPhone
                    // are set so that FirestoreLoginObserver writes this new signature after a
                    // successful login.
                    activity.codeSent = true;
                    activity.pendingPhone = signature;
                    activity.sendVerificationCode(activity.phoneNumber);
                    Timber.d("Device is ready for linking.");
                } else if (signature.equalsIgnoreCase(prevSignature)) {
                    // On a matching signature, verification starts without setting codeSent, so
                    // the stored record is left as it is.
                    activity.sendVerificationCode(activity.phoneNumber);
                } else {
                    // check expiry day and then update the signature if expired
                    Task<DocumentSnapshot> expiryTask = activity.firestore.collection("constants").document("login_expiry").get();
                    // deviceInfo and the new signature go along so the next listener can read the
                    // link timestamp and, if the link has expired, store this signature.
                    expiryTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD,
                            new ExpiryCheckCompleteListener(activity, deviceInfo,
                                    signature, task));
                }
            } else {
                // Runs when deviceInfo.exists() is false; the user is sent back to registration.
                Toast.makeText(activity,"Either phone number is not registered or invalid. Please go to the Registration screen for registration." , Toast.LENGTH_LONG).show();
                Timber.d("Phone number is not yet registered.");
            }
        } else {
            Timber.e(task.getException(), "Check device network connection!");
            Toast.makeText(activity, "Check device network connection!",
                    Toast.LENGTH_LONG).show();
        }
    }
}
