// Stand-in for Cloud Firestore internals (compile-only).
package com.google.firebase.firestore.util;

public interface l {
    Object get();
}
