// Stand-in for Cloud Firestore (CollectionReference): small in-memory replacement.
package com.google.firebase.firestore;

import java.util.ArrayList;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String collection) {
        super(firestore, collection, new ArrayList<>(), null, Long.MAX_VALUE);
    }

    /**
     * Takes any id unchecked; Firestore rejects null or invalid paths.
     */
    public DocumentReference document(String id) {
        return new DocumentReference(firestore, collection, id);
    }
}
