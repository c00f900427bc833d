/*
 * Starts the device check in LoginActivity2's login. When the task passes, it reads the Firestore
 * deviceinfo document keyed by the encrypted phone number. Both that read and the original task go
 * to DeviceSignatureCompleteListener on the main thread. If the task fails, a long toast asks the
 * user to retry.
 */
package app.ui.login;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.drarorex.ui.login.LoginActivity2;

import com.google.firebase.firestore.DocumentSnapshot;

public final class DeviceInfoCompleteListener implements OnCompleteListener {

    public final LoginActivity2 activity;

    public DeviceInfoCompleteListener(LoginActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        fetchDeviceInfo(activity, task);
    }

    private static void fetchDeviceInfo(LoginActivity2 activity, Task task) {
        if (task.isSuccessful()) {
            Task<DocumentSnapshot> deviceInfoTask = activity.firestore.collection("deviceinfo").document(activity.encryptedPhoneNumber).get();
            // The original task is passed along because the next listener hashes its String result
            // into the device signature.
            deviceInfoTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD,
                    new DeviceSignatureCompleteListener(activity, task));
        } else {
            Toast.makeText(activity, "Cannot process your request! Please try again after some time.",
                    Toast.LENGTH_LONG).show();
        }
    }
}
