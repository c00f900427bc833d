// Stand-in for com.google.firebase.auth.AuthResult (Firebase Auth): the result of a sign-in task.
package com.google.firebase.auth;

/**
 * The outcome of a successful sign-in.
 */
public interface AuthResult {

    FirebaseUser getUser();
}
