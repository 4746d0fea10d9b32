// Stand-in for Cloud Firestore internals (compile-only).
package com.google.firebase.firestore.model;

public class g {
    public String getKey() {
        return null;
    }
}
