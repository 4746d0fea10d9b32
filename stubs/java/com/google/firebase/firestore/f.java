// Stand-in for Cloud Firestore (DocumentSnapshot): small in-memory replacement.
package com.google.firebase.firestore;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

public class f {
    final String id;
    final Map<String, Object> data; // null when the document does not exist

    f(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public f(FirebaseFirestore firestore, String key, com.google.firebase.firestore.model.g document, boolean fromCache, boolean pendingWrites) {
        this(null, null);
    }

    /** exists() */
    public boolean a() {
        return data != null;
    }

    /** getData(): a copy of the fields, or null when the document does not exist. */
    public Map<String, Object> b() {
        return data == null ? null : new LinkedHashMap<>(data);
    }

    /** toObject(type), mapped by the model's @SerializedName keys; null when the document does not exist. */
    public <T> T e(Class<T> type) {
        if (data == null) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(data), type);
    }
}
