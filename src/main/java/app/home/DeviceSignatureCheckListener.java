/*
 * Checks this device against the signature stored in the deviceinfo document. The earlier task's
 * String result is hashed with a fixed salt and compared, ignoring case, with the document's
 * signature field. A mismatch, a missing document or a hashing error signs the user out. A failed
 * fetch only logs and shows a toast and leaves the session in place.
 */
package app.home;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.drarorex.ui.home.HomeFragment;

import app.security.HashUtils;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

public final class DeviceSignatureCheckListener implements OnCompleteListener {
    public final HomeFragment fragment;
    public final Task task;

    public DeviceSignatureCheckListener(HomeFragment homeFragment, Task task) {
        this.fragment = homeFragment;
        this.task = task;
    }

    @Override
    public final void onComplete(Task documentTask) {
        HomeFragment homeFragment = this.fragment;
        Task idTask = this.task;
        Objects.requireNonNull(homeFragment);
        if (!documentTask.isSuccessful()) {
            timber.log.Timber.d(documentTask.getException(), "Check device network connection!");
            Toast.makeText(homeFragment.getContext(), "Check device network connection!", 1).show();
            return;
        }
        com.google.firebase.firestore.DocumentSnapshot snapshot = (com.google.firebase.firestore.DocumentSnapshot) documentTask.getResult();
        if (snapshot.exists()) {
            try {
                // The earlier task was already checked as successful before this listener was
                // attached. A missing signature field gives null, and equalsIgnoreCase(null)
                // returns false, so that case also logs the user out.
                if (!HashUtils.hash((String) idTask.getResult(), "YOUR_SIGNATURE_SALT").equalsIgnoreCase(snapshot.getString("signature"))) {
                    homeFragment.logout();
                    timber.log.Timber.d("Device change detected.");
                }
            } catch (NoSuchAlgorithmException e) {
                homeFragment.logout();
                e.printStackTrace();
            }
        } else {
            homeFragment.logout();
            timber.log.Timber.d("Device signature not found in the database.");
        }
    }
}
