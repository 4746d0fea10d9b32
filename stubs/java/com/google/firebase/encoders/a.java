// Stand-in for Firebase encoders internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.firebase.encoders;

public interface a {
    void a(Object o, java.io.Writer w);
}
