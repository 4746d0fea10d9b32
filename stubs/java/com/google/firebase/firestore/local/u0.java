// Stand-in for Cloud Firestore internals (compile-only).
package com.google.firebase.firestore.local;

public class u0 {
    public Object k(int batchId, byte[] bytes) {
        return null;
    }
}
