// Stand-in for Firebase Crashlytics internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.firebase.crashlytics.internal.analytics;

public class c implements a {
    public c(androidx.appcompat.app.o l) {
    }

    public void h(android.os.Bundle b) {
    }
}
