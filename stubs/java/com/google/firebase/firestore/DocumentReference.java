// Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore): one document
// path of the in-memory store. Tasks complete on the main looper.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads and writes one document.
 */
public class DocumentReference {

    private final FirebaseFirestore store;
    private final String path;

    DocumentReference(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    /**
     * The last segment of the document's path.
     */
    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public Task<DocumentSnapshot> get() {
        return store.run(() -> new DocumentSnapshot(getId(), store.read(path)));
    }

    /**
     * Replaces the whole document, creating it if needed.
     */
    public Task<Void> set(Map<String, Object> data) {
        return store.run(() -> {
            store.write(path, new HashMap<>(), data);
            return null;
        });
    }

    /**
     * Changes the given fields of an existing document; fails when the document does not exist.
     */
    public Task<Void> update(Map<String, Object> data) {
        return store.run(() -> {
            Map<String, Object> current = store.read(path);
            if (current == null) {
                throw new FirebaseException("NOT_FOUND: No document to update: " + path);
            }
            store.write(path, current, data);
            return null;
        });
    }

    public Task<Void> update(String field, Object value) {
        Map<String, Object> data = new HashMap<>();
        data.put(field, value);
        return update(data);
    }
}
