// Stand-in for com.google.firebase.installations.FirebaseInstallations (Firebase Installations):
// the served package needs FirebaseApp options from the Google services configuration. This one
// gives the app installation a random id, kept for the process.
package com.google.firebase.installations;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

/**
 * The installation id (22 URL-safe characters); getId completes on the main looper.
 */
public class FirebaseInstallations {

    private static FirebaseInstallations instance;

    private final String id;

    private FirebaseInstallations() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        id = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING).substring(0, 22);
    }

    public static synchronized FirebaseInstallations getInstance() {
        if (instance == null) {
            instance = new FirebaseInstallations();
        }
        return instance;
    }

    public Task<String> getId() {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> id);
    }
}
