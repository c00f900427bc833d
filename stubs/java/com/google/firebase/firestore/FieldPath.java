// Stand-in for com.google.firebase.firestore.FieldPath (Cloud Firestore): names a field of a
// document.
package com.google.firebase.firestore;

/**
 * A field name; nested paths are joined with dots.
 */
public final class FieldPath {

    final String name;

    private FieldPath(String name) {
        this.name = name;
    }

    public static FieldPath of(String... fieldNames) {
        if (fieldNames.length == 0) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        return new FieldPath(String.join(".", fieldNames));
    }
}
