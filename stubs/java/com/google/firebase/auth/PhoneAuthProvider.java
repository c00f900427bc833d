// Stand-in for com.google.firebase.auth.PhoneAuthProvider (Firebase Auth). No SMS leaves the
// machine: verifyPhoneNumber makes a 6-digit code, keeps it, and reports onCodeSent on the main
// looper. A run or a test reads the code with lastSentCode(phoneNumber).
package com.google.firebase.auth;

import android.util.Log;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Phone number verification: sends (keeps) a code and turns a typed code into a credential.
 */
public class PhoneAuthProvider {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** Pending verifications: verification id to the number and the code sent to it. */
    private static final Map<String, String[]> PENDING = new HashMap<>();

    /** The last code sent to each number. */
    private static final Map<String, String> LAST_CODES = new HashMap<>();

    /**
     * Starts a verification: a number in E.164 form (+ and 7 to 15 digits) gets a new code and
     * onCodeSent; any other number gets onVerificationFailed. Both arrive on the main looper.
     */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        final String phone = options.phoneNumber;
        if (!phone.matches("\\+[0-9]{7,15}")) {
            TaskExecutors.MAIN_THREAD.execute(() -> callbacks.onVerificationFailed(
                    new FirebaseException("The phone number " + phone + " is not in E.164 format (+ and country code)")));
            return;
        }
        final String verificationId = UUID.randomUUID().toString();
        final String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        synchronized (PENDING) {
            PENDING.put(verificationId, new String[]{phone, code});
            LAST_CODES.put(phone, code);
        }
        Log.i("PhoneAuthProvider", "verification code for " + phone + ": " + code);
        TaskExecutors.MAIN_THREAD.execute(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /**
     * The code most recently sent to this number, or null. For runs and tests (it stands for
     * reading the SMS).
     */
    public static String lastSentCode(String phoneNumber) {
        synchronized (PENDING) {
            return LAST_CODES.get(phoneNumber);
        }
    }

    /**
     * Returns the number the credential proves, or null when its code does not match. A matched
     * verification is used up.
     */
    static String redeem(PhoneAuthCredential credential) {
        synchronized (PENDING) {
            String[] pending = credential.verificationId == null ? null : PENDING.get(credential.verificationId);
            if (pending == null || !pending[1].equals(credential.smsCode)) {
                return null;
            }
            PENDING.remove(credential.verificationId);
            return pending[0];
        }
    }

    /**
     * Receives the outcome of verifyPhoneNumber.
     */
    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    /**
     * Handed to onCodeSent; passing it back asks for a new code to the same number.
     */
    public static class ForceResendingToken {

        ForceResendingToken() {
        }
    }
}
