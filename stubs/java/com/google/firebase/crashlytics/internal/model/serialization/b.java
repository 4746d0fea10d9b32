// Stand-in for Firebase Crashlytics internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.firebase.crashlytics.internal.model.serialization;

public interface b {
    interface a {
        Object a(android.util.JsonReader r);
    }
}
