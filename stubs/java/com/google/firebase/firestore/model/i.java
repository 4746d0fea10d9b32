// Stand-in for Cloud Firestore internals (compile-only).
package com.google.firebase.firestore.model;

public class i {
    public int size() {
        return 0;
    }

    public g c(String key) {
        return null;
    }
}
