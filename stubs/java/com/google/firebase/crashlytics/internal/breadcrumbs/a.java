// Stand-in for Firebase Crashlytics internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface a {
}
