// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Cloud Firestore): a copy of one
// document of the in-memory store, taken when get() ran.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * A document's fields, or no fields when the document does not exist.
 */
public class DocumentSnapshot {

    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data == null ? null : new HashMap<>(data);
    }

    public boolean exists() {
        return data != null;
    }

    /**
     * The fields, or null when the document does not exist.
     */
    public Map<String, Object> getData() {
        return data == null ? null : new HashMap<>(data);
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    /**
     * Server timestamps are resolved when written, so the behaviour never changes the answer.
     */
    public Object get(FieldPath fieldPath, ServerTimestampBehavior behavior) {
        if (behavior == null) {
            throw new NullPointerException("Provided serverTimestampBehavior value must not be null.");
        }
        return get(fieldPath.name);
    }

    public String getString(String field) {
        return typed(field, String.class);
    }

    public Boolean getBoolean(String field) {
        return typed(field, Boolean.class);
    }

    public Timestamp getTimestamp(String field) {
        return typed(field, Timestamp.class);
    }

    public Date getDate(String field) {
        Timestamp timestamp = getTimestamp(field);
        return timestamp == null ? null : timestamp.toDate();
    }

    private <T> T typed(String field, Class<T> type) {
        Object value = get(field);
        if (value != null && !type.isInstance(value)) {
            throw new RuntimeException("Field '" + field + "' of document " + id + " is not a " + type.getName());
        }
        return type.cast(value);
    }

    /**
     * How get() answers for a server timestamp not yet written.
     */
    public enum ServerTimestampBehavior {
        NONE
    }
}
