// Stand-in for Firebase platform-info internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.firebase.platforminfo;

public class f {
    public interface a {
        String d(Object c);
    }
}
