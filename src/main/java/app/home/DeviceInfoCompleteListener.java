/*
 * Starts the device check once an earlier task completes. On success it fetches the deviceinfo
 * document keyed by the current user's hashed phone number, and on the main thread passes that
 * fetch and the finished task to DeviceSignatureCheckListener. A hashing error signs the user out.
 * A failed task signs the user out and also shows a long toast.
 */
package app.home;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseUser;
import com.drarorex.ui.home.HomeFragment;

import app.security.HashUtils;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

public final class DeviceInfoCompleteListener implements OnCompleteListener {
    public final HomeFragment fragment;

    public DeviceInfoCompleteListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onComplete(Task task) {
        HomeFragment homeFragment = this.fragment;
        Objects.requireNonNull(homeFragment);
        if (task.isSuccessful()) {
            try {
                FirebaseUser firebaseUser = homeFragment.auth.getCurrentUser();
                // Throws if no Firebase user is signed in, and this exception is not caught here.
                Objects.requireNonNull(firebaseUser);
                // The record is keyed like the sign-in screens key it: the phone number hashed with
                // the phone key.
                String hashedUid = HashUtils.hash(firebaseUser.getPhoneNumber(), "YOUR_PHONE_HASH_KEY");
                Task<com.google.firebase.firestore.DocumentSnapshot> deviceInfoTask = homeFragment.firestore.collection("deviceinfo").document(hashedUid).get();
                // The finished task goes along because its result is what the next step hashes and
                // compares with the stored signature.
                DeviceSignatureCheckListener deviceSignatureCheckListener = new DeviceSignatureCheckListener(homeFragment, task);
                Objects.requireNonNull(deviceInfoTask);
                // TaskExecutors.MAIN_THREAD makes the check run on the main thread, where it can
                // touch the fragment and show toasts.
                deviceInfoTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, deviceSignatureCheckListener);
            } catch (NoSuchAlgorithmException e) {
                homeFragment.logout();
                e.printStackTrace();
            }
        } else {
            homeFragment.logout();
            Toast.makeText(homeFragment.getContext(), "Cannot process your request! Please try again after some time.", 1).show();
        }
    }
}
