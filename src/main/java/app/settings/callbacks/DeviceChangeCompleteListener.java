/*
 * Decides the device-change outcome from the deviceinfo document fetched by
 * DeviceChangeClickListener. A failed fetch logs the error and shows a network toast. A missing
 * document does nothing. An existing document is checked for a true changedevice flag; when it is
 * set, the cache is cleared, the dialog is closed and the document is updated to reset the flag.
 * Success of that update goes to LogoutSuccessListener and failure goes to RequestFailureListener.
 */
package app.settings.callbacks;

import timber.log.Timber;

import android.app.Dialog;
import android.widget.Toast;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.FieldValue;
import com.drarorex.ui.settings.SettingsActivity;

import java.util.HashMap;
import java.util.Objects;

public final class DeviceChangeCompleteListener implements OnCompleteListener {
    public final SettingsActivity activity;
    public final Dialog dialog;

    public DeviceChangeCompleteListener(SettingsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    public final void onComplete(final Task task) {
        SettingsActivity host = this.activity;
        Dialog dialog = this.dialog;
        if (task.isSuccessful()) {
            DocumentSnapshot documentSnapshot = (DocumentSnapshot) task.getResult();
            // A document that does not exist falls through to the bare return below, so no message
            // is shown and the dialog stays open.
            if (documentSnapshot.exists()) {
                FieldPath fieldPath = FieldPath.of("changedevice");
                DocumentSnapshot.ServerTimestampBehavior serverTimestampBehavior = DocumentSnapshot.ServerTimestampBehavior.NONE;
                Preconditions.checkNotNull(fieldPath, "Provided field path must not be null.");
                Preconditions.checkNotNull(serverTimestampBehavior, "Provided serverTimestampBehavior value must not be null.");
                Boolean bool = (Boolean) documentSnapshot.get(fieldPath, serverTimestampBehavior);
                // Only an explicit true proceeds. A missing field reads as null and, like false,
                // leads to the support toast with the dialog left open.
                if (bool != null && bool) {
                    SettingsActivity.clearCache(host);
                    Toast.makeText(host, "You will be logged out from this device!", Toast.LENGTH_LONG).show();
                    // The cache is cleared and the dialog dismissed before the update below is
                    // sent, so both happen whether or not that write later succeeds.
                    dialog.dismiss();
                    // The update sets signature to "ready", changedevice back to false and
                    // timestamp to the server's time.
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("signature", "ready");
                    hashMap.put("changedevice", Boolean.FALSE);
                    hashMap.put("timestamp", FieldValue.serverTimestamp());
                    FirebaseUser currentUser = host.firebaseAuth.getCurrentUser();
                    // Throws NullPointerException when no user is signed in, which stops the
                    // method before the update is sent.
                    Objects.requireNonNull(currentUser);
                    currentUser.getPhoneNumber();
                    host.firestore.collection("deviceinfo").document(host.hashedUserId).update(hashMap).addOnSuccessListener(new LogoutSuccessListener(host)).addOnFailureListener(new RequestFailureListener(host));
                    return;
                }
                Toast.makeText(host, "Contact our Customer Support Team!", Toast.LENGTH_LONG).show();
                return;
            }
            return;
        }
        Timber.e(task.getException(), "Check device network connection!");

        Toast.makeText(host, "Check device network connection!", Toast.LENGTH_LONG).show();
    }
}
