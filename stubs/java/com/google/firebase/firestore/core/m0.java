// Stand-in for Cloud Firestore internals (compile-only).
package com.google.firebase.firestore.core;

import java.util.Set;

public class m0 {
    public com.google.firebase.firestore.model.i b;
    public boolean e;
    public Set<String> f;
}
