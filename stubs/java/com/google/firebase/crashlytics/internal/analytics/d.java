// Stand-in for Firebase Crashlytics internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.firebase.crashlytics.internal.analytics;

public class d {
    public void a(com.google.firebase.crashlytics.internal.breadcrumbs.a b) {
    }
}
