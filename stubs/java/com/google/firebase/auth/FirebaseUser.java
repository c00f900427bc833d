// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth): the phone-signed-in user.
package com.google.firebase.auth;

/**
 * A user signed in by phone number; the uid is derived from the number, so one number is one user.
 */
public class FirebaseUser {

    private final String uid;
    private final String phoneNumber;

    FirebaseUser(String uid, String phoneNumber) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
