package app.home;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.drarorex.ui.home.HomeFragment;

import java.security.NoSuchAlgorithmException;
import java.util.Objects;

/**
 * Compares a hash of the first task's result with the stored signature. Logs out on a mismatch or
 * a missing record.
 */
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
        // A failed lookup only warns about the network; the user stays logged in.
        if (!documentTask.r()) {
            w.a.a_2.b(documentTask.m(), "Check device network connection!");
            Toast.makeText(homeFragment.getContext(), "Check device network connection!", 1).show();
            return;
        }
        h.p.d.w.i_2 snapshot = (h.p.d.w.i_2) documentTask.n();
        if (snapshot.b()) {
            try {
                // Letter case is ignored, so signatures that differ only in case still match.
                if (!h.p.b.e.f0.d_2.t0((String) idTask.n(), "YOUR_SIGNATURE_SALT").equalsIgnoreCase(snapshot.f("signature"))) {
                    homeFragment.logout();
                    w.a.a_2.a("Device change detected.");
                }
            } catch (NoSuchAlgorithmException e) {
                homeFragment.logout();
                e.printStackTrace();
            }
        } else {
            homeFragment.logout();
            w.a.a_2.a("Device signature not found in the database.");
        }
    }
}
