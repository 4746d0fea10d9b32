// Stand-in for Firebase components internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.firebase.inject;

public class a {
    public interface a_2 {
        void f(b p);
    }
}
