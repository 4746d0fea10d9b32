// Stand-in for a Firebase Messaging internal (not rebuilt): compile-only.
package com.google.firebase.messaging;

public class k0 {
    public interface a {
        void a();
    }
}
