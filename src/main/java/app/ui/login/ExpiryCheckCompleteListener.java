/*
 * Runs when the stored signature differs from this device's. It adds the expiry_days_milliseconds
 * constant to the deviceinfo timestamp. Once that moment has passed, login goes on with the new
 * signature marked for saving; before then, a toast tells the user to contact support. A missing
 * constant document or a failed read ends with a log entry and a toast.
 */
package app.ui.login;

import android.os.Build;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.drarorex.ui.login.LoginActivity2;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Date;
import java.util.Objects;

import timber.log.Timber;

public final class ExpiryCheckCompleteListener implements OnCompleteListener {

    public final LoginActivity2 activity;
    public final DocumentSnapshot deviceInfo;
    public final String signature;
    /**
     * The deviceinfo read task; the logging below takes its exception, not the exception of the
     * constant read.
     */
    public final Task task;

    public ExpiryCheckCompleteListener(LoginActivity2 activity, DocumentSnapshot deviceInfo,
                                String signature, Task task) {
        this.activity = activity;
        this.deviceInfo = deviceInfo;
        this.signature = signature;
        this.task = task;
    }

    @Override
    public final void onComplete(Task task) {
        checkExpiry(activity, deviceInfo, signature, this.task, task);
    }

    private static void checkExpiry(LoginActivity2 activity, DocumentSnapshot deviceInfo,
                             String signature, Task deviceInfoTask, Task task) {
        if (task.isSuccessful()) {
            DocumentSnapshot expiry = (DocumentSnapshot) task.getResult();
            if (expiry.exists()) {
                long linkTime;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The stored "timestamp" must be non-null, or requireNonNull throws. Its
                    // toString form is not parsed back: new Date(String) refuses most zone names (IST).
                    linkTime = Objects.requireNonNull(deviceInfo.getDate("timestamp")).toInstant().toEpochMilli();
                } else {

                    linkTime = Objects.requireNonNull(deviceInfo.getDate("timestamp")).getTime();
                }
                // The constant is stored as a decimal string. A null value throws in
                // requireNonNull, and a non-numeric value throws NumberFormatException.
                long expiryMills = Long.parseLong(Objects.requireNonNull(expiry.getString("expiry_days_milliseconds")));
                long expiryTime;
                // Both branches give the same epoch milliseconds; wrapping the sum in a Date and
                // reading it back does not change it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    expiryTime = new Date(linkTime + expiryMills).toInstant().toEpochMilli();
                } else {
                    expiryTime = (new Date(linkTime + expiryMills)).getTime();
                }
                // A new device may only be linked once the previous link has expired.
                boolean hasExpired = ((expiryTime - System.currentTimeMillis()) < 0);
                // Example: a link at 1,000,000 ms plus an expiry of 86,400,000 gives 87,400,000.
                // At a current time of 90,000,000 the difference is negative, so the link has
                // expired and verification starts.
                if (hasExpired) {
                    // codeSent and pendingPhone let FirestoreLoginObserver overwrite the stored
                    // signature and timestamp after a successful login.
                    activity.codeSent = true;
                    activity.pendingPhone = signature;
                    activity.sendVerificationCode(activity.phoneNumber);
                } else {
                    Toast.makeText(activity,"You either recently login from a new device or reinstalled the app. Contact our Support Team." , Toast.LENGTH_LONG).show();
                    Timber.d("You either recently login from a new device or reinstalled the app. Contact our Support Team.");
                }
            } else {
                // Runs when expiry.exists() is false, so no expiry can be computed.
                Timber.e(deviceInfoTask.getException(), "Contact our Support Team!");
                Toast.makeText(activity, "Contact our Support Team!",
                        Toast.LENGTH_LONG).show();
            }
        } else {
            Timber.e(deviceInfoTask.getException(), "Check device network connection!");
            Toast.makeText(activity, "Check device network connection!",
                    Toast.LENGTH_LONG).show();
        }

    }
}
