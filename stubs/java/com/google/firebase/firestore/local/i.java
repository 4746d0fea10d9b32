// Stand-in for Cloud Firestore internals (compile-only).
package com.google.firebase.firestore.local;

public class i {
    public void d(int batchId) {
    }
}
