// Stand-in for Cloud Firestore (DocumentReference): small in-memory replacement.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class DocumentReference {
    /** The document id. */
    public final String a;
    public final FirebaseFirestore b;
    final String collection;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.b = firestore;
        this.collection = collection;
        this.a = id;
    }

    /** set(data): replaces the document; the task completes on the main looper. */
    public Task<Void> set(Map<String, Object> data) {
        Map<String, Object> stored = copy(data);
        // As in Firestore, a write that leaves the document as it was raises no snapshot.
        if (!stored.equals(FirebaseFirestore.documents(collection).put(a, stored))) {
            FirebaseFirestore.changed(collection, a);
        }
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        FirebaseFirestore.postToMain(() -> done.setResult(null));
        return done.getTask();
    }

    /** get(): the document as it is now, delivered on the main looper. */
    public Task<DocumentSnapshot> get() {
        DocumentSnapshot snapshot = snapshot();
        TaskCompletionSource<DocumentSnapshot> done = new TaskCompletionSource<>();
        FirebaseFirestore.postToMain(() -> done.setResult(snapshot));
        return done.getTask();
    }

    /** addSnapshotListener(executor, options, listener): told at once and after each write to this document. */
    public void addSnapshotListener(Executor executor, com.google.firebase.firestore.core.m.a options, EventListener listener) {
        FirebaseFirestore.watch(collection, a, () -> executor.execute(() -> listener.onEvent(snapshot(), null)));
    }

    private DocumentSnapshot snapshot() {
        return new DocumentSnapshot(a, FirebaseFirestore.documents(collection).get(a));
    }

    /** Copies the written data the way Firestore stores it: whole numbers as Long, others as Double. */
    @SuppressWarnings("unchecked")
    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((key, item) -> out.put(key, copy(item)));
            return out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            ((List<Object>) value).forEach(item -> out.add(copy(item)));
            return out;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> copy(Map<String, Object> data) {
        return (Map<String, Object>) copy((Object) data);
    }
}
