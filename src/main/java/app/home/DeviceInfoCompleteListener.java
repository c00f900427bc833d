package app.home;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseUser;
import com.drarorex.ui.home.HomeFragment;

import java.security.NoSuchAlgorithmException;
import java.util.Objects;

/**
 * When the incoming task succeeds, it looks up the device record keyed by a salted hash of a value
 * from the signed-in user.
 */
public final class DeviceInfoCompleteListener implements OnCompleteListener {
    public final HomeFragment fragment;

    public DeviceInfoCompleteListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onComplete(Task task) {
        HomeFragment homeFragment = this.fragment;
        Objects.requireNonNull(homeFragment);
        // On failure the user is logged out and shown a long toast.
        if (task.r()) {
            try {
                FirebaseUser firebaseUser = homeFragment.auth.f;
                // Throws if no user is present.
                Objects.requireNonNull(firebaseUser);
                String hashedUid = h.p.b.e.f0.d_2.t0(firebaseUser.s0(), "YOUR_SIGNATURE_SALT");
                Task<h.p.d.w.i_2> deviceInfoTask = homeFragment.firestore.a("deviceinfo").b(hashedUid).a();
                // The incoming task is passed on so its result can be hashed and compared with the
                // stored signature.
                DeviceSignatureCheckListener deviceSignatureCheckListener = new DeviceSignatureCheckListener(homeFragment, task);
                h.p.b.d.o.s_2 taskImpl = (h.p.b.d.o.s_2) deviceInfoTask;
                Objects.requireNonNull(taskImpl);
                taskImpl.c(TaskExecutors.a, deviceSignatureCheckListener);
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
