// Stand-in for Cloud Firestore (listen options holder): small in-memory replacement.
package com.google.firebase.firestore.core;

public class m {
    public static class a {
        public boolean a;
        public boolean b;
        public boolean c;
    }
}
