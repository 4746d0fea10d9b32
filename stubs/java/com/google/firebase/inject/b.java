// Stand-in for Firebase components internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.firebase.inject;

public interface b {
    Object get();
}
