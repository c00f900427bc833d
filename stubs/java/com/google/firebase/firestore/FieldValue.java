// Stand-in for com.google.firebase.firestore.FieldValue (Cloud Firestore): the server-timestamp
// sentinel, replaced by the time of the write when a document is stored.
package com.google.firebase.firestore;

/**
 * A value the store fills in at write time.
 */
public final class FieldValue {

    private static final FieldValue SERVER_TIMESTAMP = new FieldValue();

    private FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }
}
