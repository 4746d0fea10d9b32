// Stand-in for Firebase Crashlytics internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.firebase.crashlytics.internal.send;

public class a {
    public static class b {
        public static String h(com.google.firebase.crashlytics.internal.model.a0 r) {
            return null;
        }
    }
}
