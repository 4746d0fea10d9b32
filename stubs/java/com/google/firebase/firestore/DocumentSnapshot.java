// Stand-in for Cloud Firestore (DocumentSnapshot): small in-memory replacement.
package com.google.firebase.firestore;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentSnapshot {
    final String id;
    final Map<String, Object> data; // null when the document does not exist

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public DocumentSnapshot(FirebaseFirestore firestore, String key, com.google.firebase.firestore.model.g document, boolean fromCache, boolean pendingWrites) {
        this(null, null);
    }

    public boolean exists() {
        return data != null;
    }

    /** A copy of the fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : new LinkedHashMap<>(data);
    }

    /** The document mapped by the model's @SerializedName keys; null when the document does not exist. */
    public <T> T toObject(Class<T> type) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(data), type);
    }
}
