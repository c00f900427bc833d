// Stand-in for com.google.firebase.auth.PhoneAuthCredential (Firebase Auth): a verification id
// and the SMS code the user typed.
package com.google.firebase.auth;

/**
 * Made by PhoneAuthProvider.getCredential and checked by FirebaseAuth.signInWithCredential.
 */
public class PhoneAuthCredential {

    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
