// Stand-in for Cloud Firestore internals (compile-only).
package com.google.firebase.firestore.local;

public class j {
    public void j(Object keys) {
    }

    public Object d(Object keys) {
        return null;
    }
}
