// Stand-in for Cloud Firestore internals (compile-only).
package com.google.firebase.firestore.model.mutation;

public class k {
    public Object a() {
        return null;
    }
}
