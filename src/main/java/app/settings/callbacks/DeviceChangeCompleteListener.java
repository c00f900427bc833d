package app.settings.callbacks;

import android.app.Dialog;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.drarorex.ui.settings.SettingsActivity;

import java.util.HashMap;
import java.util.Objects;

/**
 * Handles the result of the deviceinfo request started by DeviceChangeClickListener.
 */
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
        if (task.r()) {
            h.p.d.w.i_2 documentSnapshot = (h.p.d.w.i_2) task.n();
            // If this check fails, nothing happens: no toast, and the dialog stays open.
            if (documentSnapshot.b()) {
                h.p.d.w.l_2 fieldPath = h.p.d.w.l_2.a("changedevice");
                h.p.d.w.i_2.a_2 serverTimestampBehavior = h.p.d.w.i_2.a_2.NONE;
                h.p.b.e.f0.d_2.v(fieldPath, "Provided field path must not be null.");
                h.p.b.e.f0.d_2.v(serverTimestampBehavior, "Provided serverTimestampBehavior value must not be null.");
                Boolean bool = (Boolean) documentSnapshot.e(fieldPath.b, serverTimestampBehavior);
                // Only an explicit true starts the logout path. Null, false or a missing field all
                // lead to the support toast.
                if (bool != null && bool) {
                    // Cache clearing and dismissal come before the write below, so they happen
                    // whatever the write's outcome.
                    SettingsActivity.clearCache(host);
                    Toast.makeText(host, "You will be logged out from this device!", Toast.LENGTH_LONG).show();
                    dialog.dismiss();
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("signature", "ready");
                    // The map resets changedevice to false, so the flag has to be set to true
                    // again before the next logout through this path.
                    hashMap.put("changedevice", Boolean.FALSE);
                    hashMap.put("timestamp", h.p.d.w.m_2.a);
                    FirebaseUser currentUser = host.firebaseAuth.f;
                    // Throws if no user is signed in at this point.
                    Objects.requireNonNull(currentUser);
                    currentUser.s0();
                    host.firestore.a("deviceinfo").b(host.hashedUserId).e(hashMap).h(new LogoutSuccessListener(host)).e(new RequestFailureListener(host));
                    return;
                }
                Toast.makeText(host, "Contact our Customer Support Team!", Toast.LENGTH_LONG).show();
                return;
            }
            return;
        }
        // This path logs task.m() and shows the network toast; the dialog stays open.
        w.a.a_2.b(task.m(), "Check device network connection!");

        Toast.makeText(host, "Check device network connection!", Toast.LENGTH_LONG).show();
    }
}
