// Stand-in for Firebase Crashlytics internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.firebase.crashlytics.internal.common;

public class h0 {
    public static java.util.concurrent.ExecutorService a;
}
