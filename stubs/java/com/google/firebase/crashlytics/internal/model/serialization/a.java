// Stand-in for Firebase Crashlytics internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.firebase.crashlytics.internal.model.serialization;

public class a implements b {
    public static Object a(android.util.JsonReader r) {
        return null;
    }

    public static Object b(android.util.JsonReader r) {
        return null;
    }
}
