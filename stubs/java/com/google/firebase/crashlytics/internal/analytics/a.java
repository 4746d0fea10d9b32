// Stand-in for Firebase Crashlytics internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.firebase.crashlytics.internal.analytics;

public interface a {
    void h(android.os.Bundle b);
}
