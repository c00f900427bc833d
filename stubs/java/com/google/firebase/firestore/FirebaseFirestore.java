// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore): an in-memory
// document store for the process, seeded from stubs/data/firestore.json (system property
// firestore.seed overrides the path). In seed strings "{api}" becomes the content server's API
// base (system property drarorex.base_url, as com.drarorex.util.Constants reads it). Every task
// completes on the main looper.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Documents by full path ("collection/id"), each a map of fields.
 */
public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private final Map<String, Map<String, Object>> documents = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            instance.seed(Paths.get(System.getProperty("firestore.seed", "stubs/data/firestore.json")));
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, normalize(null, collectionPath, false));
    }

    <T> Task<T> run(Callable<T> work) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, work);
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> document = documents.get(path);
        return document == null ? null : new HashMap<>(document);
    }

    /**
     * Stores base with the given fields put over it; server timestamps become the current time.
     */
    synchronized void write(String path, Map<String, Object> base, Map<String, Object> fields) {
        Map<String, Object> document = new HashMap<>(base);
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            Object value = field.getValue();
            document.put(field.getKey(), value == FieldValue.serverTimestamp() ? Timestamp.now() : value);
        }
        documents.put(path, document);
    }

    /**
     * Joins a path given by the app to its parent path (null for a top-level collection). Empty
     * segments (a leading or trailing "/") are dropped; a document path has an even number of
     * segments, a collection path an odd one.
     */
    static String normalize(String parent, String path, boolean document) {
        if (path == null || path.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not be null or contain //.");
        }
        List<String> segments = new ArrayList<>();
        for (String segment : ((parent == null ? "" : parent + "/") + path).split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        if (segments.isEmpty() || (segments.size() % 2 == 0) != document) {
            throw new IllegalArgumentException("Invalid " + (document ? "document" : "collection")
                    + " reference: " + path + " has " + segments.size() + " segments.");
        }
        return String.join("/", segments);
    }

    /**
     * Loads {"collection": {"id": {fields}}}; a missing file leaves the store empty.
     */
    private void seed(Path file) {
        if (!Files.isRegularFile(file)) {
            return;
        }
        String api = System.getProperty("drarorex.base_url", "http://127.0.0.1:8080/api/");
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> collection : root.entrySet()) {
                for (Map.Entry<String, JsonElement> document : collection.getValue().getAsJsonObject().entrySet()) {
                    Map<String, Object> fields = new HashMap<>();
                    for (Map.Entry<String, JsonElement> field : document.getValue().getAsJsonObject().entrySet()) {
                        fields.put(field.getKey(), value(field.getValue(), api));
                    }
                    documents.put(normalize(collection.getKey(), document.getKey(), true), fields);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the Firestore seed " + file, e);
        }
    }

    private static Object value(JsonElement element, String api) {
        if (element.isJsonNull()) {
            return null;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            element.getAsJsonArray().forEach(item -> list.add(value(item, api)));
            return list;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new HashMap<>();
            element.getAsJsonObject().entrySet().forEach(entry -> map.put(entry.getKey(), value(entry.getValue(), api)));
            return map;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            double number = primitive.getAsDouble();
            return number == Math.rint(number) ? (Object) primitive.getAsLong() : (Object) number;
        }
        return primitive.getAsString().replace("{api}", api.endsWith("/") ? api : api + "/");
    }
}
