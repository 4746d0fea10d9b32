// Stand-in for a Firebase Messaging internal (not rebuilt): compile-only.
package com.google.firebase.messaging;

public class g0 {
    public boolean g;
    public Store h;

    public void g(long delay) {
    }

    public static class Store {
        public Object a() {
            return null;
        }
    }
}
