// Stand-in for Cloud Firestore (QuerySnapshot): small in-memory replacement.
package com.google.firebase.firestore;

import java.util.Iterator;
import java.util.List;

public class u implements Iterable<t> {
    private final List<t> documents;

    u(List<t> documents) {
        this.documents = documents;
    }

    public u(s query, com.google.firebase.firestore.core.m0 viewSnapshot, FirebaseFirestore firestore) {
        this(null);
    }

    @Override
    public Iterator<t> iterator() {
        return documents.iterator();
    }
}
