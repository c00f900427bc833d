// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth): phone sign-in only. The
// signed-in user lives for the process; tasks complete on the main looper.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Keeps the current user; signInWithCredential accepts only the code sent for that verification.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        FirebaseUser user = currentUser;
        return user == null ? null : user.getUid();
    }

    public void signOut() {
        currentUser = null;
    }

    /**
     * Succeeds with the number's user when the credential carries the code sent for its
     * verification id; fails otherwise and leaves the current user as it was.
     */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            String phone = PhoneAuthProvider.redeem(credential);
            if (phone == null) {
                throw new FirebaseException("The verification code is invalid or was already used; request a new code.");
            }
            String uid = UUID.nameUUIDFromBytes(("phone:" + phone).getBytes(StandardCharsets.UTF_8))
                    .toString().replace("-", "").substring(0, 28);
            FirebaseUser user = new FirebaseUser(uid, phone);
            currentUser = user;
            return () -> user;
        });
    }
}
