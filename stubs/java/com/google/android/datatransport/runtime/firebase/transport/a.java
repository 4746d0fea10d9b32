// Stand-in for Google datatransport internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.android.datatransport.runtime.firebase.transport;

public class a {
    public a(f w, java.util.List l, b s, Object p) {
    }

    public static class a_2 {
        public f a;
        public java.util.List b;
        public b c;
        public Object d;
    }
}
