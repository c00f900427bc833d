// Stand-in for com.google.firebase.FirebaseException (Firebase Common): the error type the
// sign-in stand-in reports to OnVerificationStateChangedCallbacks.onVerificationFailed.
package com.google.firebase;

/**
 * A Firebase failure with a message.
 */
public class FirebaseException extends Exception {

    public FirebaseException(String message) {
        super(message);
    }
}
