// Stand-in for Cloud Firestore internals (compile-only).
package com.google.firebase.firestore.local;

public class m {
    public k0 c;
    public i d;
    public j f;
}
