// Stand-in for Cloud Firestore (FirebaseFirestore, the store): small in-memory replacement.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    // collection -> (document id -> data), both in insertion order
    static final Map<String, Map<String, Map<String, Object>>> DATA = new LinkedHashMap<>();
    static final List<Watch> WATCHES = new ArrayList<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /** Drops every document and every snapshot listener (for tests). */
    public static void clearAll() {
        DATA.clear();
        WATCHES.clear();
    }

    public CollectionReference collection(String collection) {
        return new CollectionReference(this, collection);
    }

    static Map<String, Map<String, Object>> documents(String name) {
        return DATA.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Registers a listener and tells it at once. */
    static void watch(String collection, String documentId, Runnable tell) {
        WATCHES.add(new Watch(collection, documentId, tell));
        tell.run();
    }

    /** Tells the listeners of a collection (and of the written document) after a write. */
    static void changed(String collection, String documentId) {
        for (Watch w : new ArrayList<>(WATCHES)) {
            if (w.collection.equals(collection) && (w.documentId == null || w.documentId.equals(documentId))) {
                w.tell.run();
            }
        }
    }

    static final class Watch {
        final String collection;
        final String documentId; // null for a query listener
        final Runnable tell;

        Watch(String collection, String documentId, Runnable tell) {
            this.collection = collection;
            this.documentId = documentId;
            this.tell = tell;
        }
    }
}
