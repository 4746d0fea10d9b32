// Stand-in for Cloud Firestore (CollectionReference): small in-memory replacement.
package com.google.firebase.firestore;

import java.util.ArrayList;

public class CollectionReference extends s {
    CollectionReference(FirebaseFirestore firestore, String collection) {
        super(firestore, collection, new ArrayList<>(), null, Long.MAX_VALUE);
    }

    /** document(id) */
    public e j(String id) {
        return new e(b_4, collection, id);
    }
}
