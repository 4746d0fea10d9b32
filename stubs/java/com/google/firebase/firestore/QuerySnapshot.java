// Stand-in for Cloud Firestore (QuerySnapshot): small in-memory replacement.
package com.google.firebase.firestore;

import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> documents;

    QuerySnapshot(List<QueryDocumentSnapshot> documents) {
        this.documents = documents;
    }

    public QuerySnapshot(Query query, com.google.firebase.firestore.core.m0 viewSnapshot, FirebaseFirestore firestore) {
        // Ignores all three arguments and keeps null documents, so iterating throws
        // NullPointerException.
        this(null);
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documents.iterator();
    }
}
