// Stand-in for Firebase Analytics connector internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.firebase.analytics.connector;

public interface a {
    a_2 c(String o, Object l);

    interface a_2 {
    }
}
