// Stand-in for Cloud Firestore internals (compile-only).
package com.google.firebase.firestore.local;

public class k0 {
    public com.google.firebase.firestore.model.mutation.k g(byte[] bytes, int batchId) {
        return null;
    }

    public com.google.firebase.firestore.model.mutation.g f(int batchId) {
        return null;
    }

    public void g(com.google.firebase.firestore.model.mutation.g batch) {
    }

    public void a() {
    }
}
