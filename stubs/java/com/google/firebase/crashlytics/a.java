// Stand-in for Firebase Crashlytics internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.firebase.crashlytics;

public class a {
    public com.google.firebase.crashlytics.internal.analytics.a a;
    public Object b;
    public java.util.List c;
}
