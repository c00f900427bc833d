/*
 * Stores the device signature for LoginActivity after a task finishes. The result is a deviceinfo
 * document keyed by the encrypted phone, holding the signature and a server timestamp. The write
 * reports to DeviceSignatureSuccessListener or ActivityToastFailureListener.
 */
package app.ui.login;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.drarorex.ui.login.LoginActivity;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import com.google.firebase.firestore.FieldValue;

import app.common.ui.ActivityToastFailureListener;
import app.common.ui.DeviceSignatureSuccessListener;
import app.security.HashUtils;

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
         * The cast needs task.getResult() to be a String.
         */
        static void storeSignature(LoginActivity activity, Task task) {
        try {
            // The device signature is a salted hash of the task's string result.
            final String signature = HashUtils.hash((String) task.getResult(), "YOUR_SIGNATURE_SALT");
            // The new user's device record: its signature and the link time.
            HashMap<String, Object> deviceInfo = new HashMap<>();
            deviceInfo.put("signature", signature);
            deviceInfo.put("timestamp", FieldValue.serverTimestamp());
            // set replaces the whole document, overwriting any earlier signature and timestamp for
            // this phone; this is the record that DeviceSignatureCompleteListener later compares
            // against.
            activity.firestore.collection("deviceinfo").document(activity.encryptedPhone).set(deviceInfo)
                    .addOnSuccessListener(DeviceSignatureSuccessListener.INSTANCE)
                    .addOnFailureListener(new ActivityToastFailureListener(activity));
        } catch (NoSuchAlgorithmException e) {
            // If the hash algorithm is unavailable, nothing is written and the failure only
            // reaches the stack trace.
            e.printStackTrace();
        }
    }
}
