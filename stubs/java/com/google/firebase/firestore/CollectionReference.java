// Stand-in for com.google.firebase.firestore.CollectionReference (Cloud Firestore): one
// collection of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;
import java.util.Map;

/**
 * Names documents of a collection and adds new ones under generated ids.
 */
public class CollectionReference {

    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final FirebaseFirestore store;
    private final String path;

    CollectionReference(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    /**
     * A document of this collection; the id may hold further "/"-separated segments.
     */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(store, FirebaseFirestore.normalize(path, documentPath, true));
    }

    /**
     * Stores the data as a new document with a generated 20-character id.
     */
    public Task<DocumentReference> add(Map<String, Object> data) {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        DocumentReference document = document(id.toString());
        return document.set(data).continueWith(task -> {
            if (!task.isSuccessful()) {
                throw task.getException();
            }
            return document;
        });
    }
}
